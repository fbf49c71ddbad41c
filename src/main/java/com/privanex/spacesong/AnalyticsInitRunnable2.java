/*
 * Runs a startup step: it gets a FirebaseAnalytics instance when the activity's consentMode is 1
 * or 2, starts a new ConfigFetchThread with argument 1, and calls initMobileAds only if the
 * consent information allows ad requests.
 */
package com.privanex.spacesong;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsInitRunnable2 implements Runnable
{
    final ConfigFetchThread host;

    AnalyticsInitRunnable2(final ConfigFetchThread host)
    {
        this.host = host;
    }

    @Override
    public void run()
    {
        // Both bounds are exclusive, so 0, 3 and any other value leave analytics as it was.
        if (host.activity.consentMode > 0 && host.activity.consentMode < 3)
        {
            host.activity.analytics = FirebaseAnalytics.getInstance(host.activity.activityRef);
        }
        new ConfigFetchThread(host.activity, 1).start();
        // Ads are initialized only when canRequestAds() returns true.
        if (host.activity.consentInformation.canRequestAds()) {
            host.activity.initMobileAds();
        }
    }
}
