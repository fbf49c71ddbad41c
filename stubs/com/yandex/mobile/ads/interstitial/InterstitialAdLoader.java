// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): loads interstitials, answering on the main looper; fills unless fill is off.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    public static boolean fill = true;

    public InterstitialAdLoadListener listener;
    public AdRequestConfiguration lastRequest;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        lastRequest = configuration;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(new InterstitialAd());
            } else {
                listener.onAdFailedToLoad(new AdRequestError("no fill"));
            }
        });
    }
}
