package com.privanex.spacesong;

import h1.c_2;

/**
 * Consent callback. Only the value 3 from consentInformation.b() records mode 1.
 */
final class ConsentReadyCallback implements c_2 {
    final MainActivity activity;

    ConsentReadyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        MainActivity activity = this.activity;
        if (activity.consentInformation.b() == 3) {
            activity.consentMode = 1;
            // Ad threads start before the choice is saved.
            activity.initAdsThreads();
            activity.savePreferences();
            activity.saveConsentResult("I accept");
        }
    }
}
