package com.privanex.spacesong;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Chooses the ad setup and, for consent modes 1 and 2 only, creates the analytics instance. Runs
 * on the UI thread.
 */
final class AnalyticsInitRunnable implements Runnable {
    final DelayedUiThread owner;

    AnalyticsInitRunnable(DelayedUiThread owner) {
        this.owner = owner;
    }

    public final void run() {
        if (owner.activity.consentInformation.canRequestAds()) {
            owner.activity.initMobileAds();
        } else {
            owner.activity.initUnityAds();
        }
        MainActivity main = owner.activity;
        // Mode 0 (no answer yet) and any mode of 3 or more leave analytics unset.
        if (main.consentMode > 0 && main.consentMode < 3) {
            main.analytics = FirebaseAnalytics.getInstance(main.activityRef);
        }
    }
}
