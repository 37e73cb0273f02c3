// Stand-in for the CSJ ad SDK, an ad service that no registry here serves: it keeps what init gave
// it and serves a plain placeholder as the splash ad, which is over 3 s after it is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(final Context context) {
                return new TTAdNative() {
                    @Override
                    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener) {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        if (config == null || adSlot.getCodeId() == null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(-1, "SDK not initialised or no code id");
                                }
                            });
                            return;
                        }
                        // This builds a plain local view for every request with a code id, so
                        // loading never fails here; the real SDK fetches its ads from its ad
                        // server over the network.
                        final View view = new View(context);
                        view.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSplashAdLoad(new TTSplashAd() {
                                    @Override
                                    public View getSplashView() {
                                        return view;
                                    }

                                    @Override
                                    public void setSplashInteractionListener(final AdInteractionListener interaction) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                interaction.onAdTimeOver();
                                            }
                                        }, 3000);
                                    }
                                });
                            }
                        });
                    }
                };
            }
        };
    }
}
