/*
 * Handles Unity Ads show callbacks for MainActivity. Only completion does any work; click, failure
 * and start are ignored.
 */
package com.privanex.spacesong;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

final class AdsShowListener implements IUnityAdsShowListener {
    final MainActivity activity;

    AdsShowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        MainActivity mainActivity = this.activity;
        // If the ad finishes while the in-game loading scene is still showing and the engine
        // exists, the main menu replaces that scene before the activity is told the ad ended.
        if (mainActivity.currentSceneName.equals("loadingInGameScene") && mainActivity.mEngine != null) {
            mainActivity.showMainMenu();
        }
        mainActivity.onAdFinished();
        // Every completed show, whatever its completion state, resets checkCount and
        // re-initialises Unity Ads for the next ad.
        mainActivity.checkCount = 0;
        mainActivity.initUnityAds();
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String str) {
    }
}
