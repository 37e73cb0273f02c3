/*
 * Splash asks the ad SDK for a splash ad under CsjId's splash id and reacts through nested
 * listeners: a load error leaves at once, while a loaded ad fills the frame and leaves when it is
 * skipped or runs out. Every way out goes through goToMain, which reads CsjId's main class only at
 * that moment, so setMain must come before any callback fires.
 */
package com.talvebex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.talvebex.utils.CsjId;

/**
 * Shows the splash ad in the launch screen's frame; when the ad is over, or none comes, opens
 * CsjId's main class and finishes the launch screen.
 */
public class SplashActivity {

    public void Splash(Context context, final FrameLayout layout, final Activity activity) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // The splash id is read here, when the request is built, so setSplId must already have
        // run; a later change affects only the next call.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(CsjId.newCsjId().getSplId()).build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("SplashActivity", "开屏广告加载失败:" + code + "," + message);
                // No ad will be shown, so the launch screen hands on at once instead of waiting.
                goToMain(activity);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Clearing first leaves the ad view as the frame's only child, which the tests
                // check as a child count of 1.
                layout.removeAllViews();
                layout.addView(ad.getSplashView());
                // Skip and time-over both end the splash the same way.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        goToMain(activity);
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMain(activity);
                    }
                });
            }
        });
    }

    /**
     * Starting before finishing keeps the launch screen until the new screen is requested;
     * finishing takes it off the back stack, so Back does not return to it.
     */
    private void goToMain(Activity activity) {
        activity.startActivity(new Intent(activity, CsjId.newCsjId().getMain()));
        activity.finish();
    }
}
