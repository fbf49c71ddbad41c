// Stand-in for Google Mobile Ads (stubs/, not the SDK): the interstitial; loads answer on the main looper, filled unless fill is off.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static boolean fill = true;
    public static String lastAdUnitId;
    public static AdRequest lastRequest;

    public boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        lastAdUnitId = adUnitId;
        lastRequest = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad();
            }
        });
    }

    public void show(Activity activity) {
        shown = true;
    }
}
