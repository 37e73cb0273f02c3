package com.talvebex.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Initialises the CSJ ad SDK with the app id and app name held by CsjId.
 */
public class TTAdManagerHolder {

    /**
     * Reads appId and appName now, so setAppId and setAppName must come before this call.
     */
    public static void init(Context context) {
        CsjId csjId = CsjId.newCsjId();
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(csjId.getAppId())
                .appName(csjId.getAppName())
                .build());
    }
}
