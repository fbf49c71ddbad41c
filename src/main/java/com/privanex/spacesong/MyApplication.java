/*
 * Lazily builds one analytics Tracker per TrackerType and caches it for the app's lifetime, so
 * later lookups reuse it.
 */
package com.privanex.spacesong;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
    private HashMap<TrackerType, Tracker> trackers = new HashMap<>();

    /**
     * Synchronized so the check and put run under one lock, keeping concurrent callers from each
     * creating a tracker.
     */
    final synchronized Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // Any type other than APP_TRACKER or GLOBAL_TRACKER, null included, gets the ecommerce
            // configuration.
            Tracker t = trackerId == TrackerType.APP_TRACKER ? analytics.newTracker(R.xml.app_tracker)
                 : trackerId == TrackerType.GLOBAL_TRACKER ? analytics.newTracker("UA-XXXXXXXX-X")
                                               : analytics.newTracker(R.xml.ecommerce_tracker);
            trackers.put(trackerId, t);
        }
        return trackers.get(trackerId);
    }
}
