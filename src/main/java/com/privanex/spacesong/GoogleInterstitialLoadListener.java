package com.privanex.spacesong;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Google interstitial load callback. Either way adRequested is set, which SceneLoaderThread waits
 * for; a failed load goes on to Unity.
 */
final class GoogleInterstitialLoadListener extends InterstitialAdLoadCallback {
    final MainActivity activity;

    GoogleInterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        activity.adReady = true;
        activity.adRequested = true;
    }

    @Override
    public void onAdFailedToLoad() {
        activity.adRequested = true;
        activity.initUnityAds();
    }
}
