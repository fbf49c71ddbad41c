/*
 * Background thread with two jobs chosen by mode. Mode 0 waits 70 ms and then posts
 * AnalyticsInitRunnable2 to the UI thread. Any other mode sets up Firebase Remote Config on the
 * activity, registers a default for each remote key and starts a fetch-and-activate whose
 * completion goes to a RemoteConfigCompleteListener holding this thread. Failures in either path
 * are printed, not rethrown.
 */
package com.privanex.spacesong;

import java.util.HashMap;
import java.util.Map;

final class ConfigFetchThread extends Thread {
    public final int mode;
    final MainActivity activity;

    public ConfigFetchThread(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only 0 is matched; every other value, such as 1, takes the config path.
        switch (mode) {
            case 0:
                try {
                    Thread.sleep(70);
                    activity.runOnUiThread(new AnalyticsInitRunnable2(this));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    activity.remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
                    final Map<String, Object> defaults = new HashMap<String, Object>();
                    // Some defaults are fixed strings; the rest copy the activity's current field
                    // values, so those fields must be set before this thread runs.
                    defaults.put("max_ad_content_rating", "T");
                    defaults.put("interstitial_period", activity.checkIntervalMs);
                    defaults.put("show_ad_on_exit", "false");
                    defaults.put("show_banner_for_children", "true");
                    defaults.put("more_button_mode", activity.moreButtonMode);
                    defaults.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
                    defaults.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
                    defaults.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
                    defaults.put("direct_button_mode", activity.directButtonMode);
                    defaults.put("more_button_other_value", activity.moreButtonOtherValue);
                    defaults.put("show_my_review_window", activity.showMyReviewWindow);
                    defaults.put("minimum_rating_for_review", activity.minimumRatingForReview);
                    defaults.put("ask_for_review_during_the_game", activity.askForReviewDuringTheGame);
                    activity.remoteConfig.setDefaultsAsync(defaults);
                    // The listener gets this thread, and through it the activity.
                    activity.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(this));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }
}
