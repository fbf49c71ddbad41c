package com.privanex.spacesong;

/**
 * Google interstitial load callback. Either way adRequested is set, which SceneLoaderThread waits
 * for; a failed load goes on to Unity.
 */
final class GoogleInterstitialLoadListener extends x0.b_2 {
    final MainActivity activity;

    GoogleInterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(x0.a_2 interstitialAd) {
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
