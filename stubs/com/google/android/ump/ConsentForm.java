// Stand-in for Google's consent SDK (stubs/, not the SDK): the consent form; with no screen, showing obtains consent.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    private final ConsentInformation consentInformation;
    public boolean shown;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            consentInformation.consentObtained = true;
            onDismissed.onConsentFormDismissed(null);
        });
    }
}
