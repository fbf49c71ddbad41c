// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): the interstitial; show answers shown, impression, dismissed on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    public InterstitialAdEventListener listener;
    public boolean shown;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        shown = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShown();
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onAdImpression(new ImpressionData());
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
