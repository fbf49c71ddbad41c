package com.privanex.spacesong;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Consent callback. Only the consent status 3 records mode 1.
 */
final class ConsentReadyCallback implements ConsentForm.OnConsentFormDismissedListener {
    final MainActivity activity;

    ConsentReadyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (activity.consentInformation.getConsentStatus() == 3) {
            activity.consentMode = 1;
            // Ad threads start before the choice is saved.
            activity.initAdsThreads();
            activity.savePreferences();
            activity.saveConsentResult("I accept");
        }
    }
}
