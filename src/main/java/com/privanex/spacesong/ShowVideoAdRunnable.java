/*
 * Asks Unity Ads to show the placement named "video" over activityRef with default options,
 * reporting to an AdsShowListener bound to the activity.
 */
package com.privanex.spacesong;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class ShowVideoAdRunnable implements Runnable {
    final MainActivity activity;

    ShowVideoAdRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UnityAds.show(activity.activityRef, "video", new UnityAdsShowOptions(), new AdsShowListener(activity));
    }
}
