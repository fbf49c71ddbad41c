/*
 * Reacts to Unity Ads load results for MainActivity. A successful load sets the activity's
 * video-ready flag, while any load failure switches to loading a Yandex interstitial instead.
 */
package com.privanex.spacesong;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class AdsLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    AdsLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        this.activity.unityVideoLoaded = true;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        this.activity.loadYandexInterstitial();
    }
}
