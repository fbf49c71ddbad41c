package com.privanex.spacesong;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Chooses the ad setup and, for consent modes 1 and 2 only, creates the analytics instance. Runs
 * on the UI thread.
 */
final class AnalyticsInitRunnable implements Runnable {
    final DelayedUiThread owner;

    AnalyticsInitRunnable(DelayedUiThread activity) {
        this.owner = activity;
    }

    public final void run() {
        DelayedUiThread delayedUiThread = this.owner;
        if (delayedUiThread.activity.consentInformation.canRequestAds()) {
            delayedUiThread.activity.initMobileAds();
        } else {
            delayedUiThread.activity.initUnityAds();
        }
        MainActivity main = delayedUiThread.activity;
        // Mode 0 (no answer yet) and any mode of 3 or more leave analytics unset.
        if (main.consentMode > 0 && main.consentMode < 3) {
            main.analytics = FirebaseAnalytics.getInstance(main.activityRef);
        }
    }
}
