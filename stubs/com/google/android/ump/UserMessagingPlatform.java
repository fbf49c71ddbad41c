// Stand-in for Google's consent SDK (stubs/, not the SDK): the SDK entry point, one consent information per application context; loads the consent form, answering on the main looper.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static Context application;
    private static ConsentInformation consentInformation;

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        // Consent lives only in memory here and starts over with each new application context,
        // unlike the SDK, which keeps it in the app's storage.
        if (consentInformation == null || application != app) {
            application = app;
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
            OnConsentFormLoadFailureListener onFailed) {
        ConsentInformation information = getConsentInformation(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ConsentInformation.inConsentRegion) {
                onLoaded.onConsentFormLoadSuccess(new ConsentForm(information));
            } else {
                onFailed.onConsentFormLoadFailure(new FormError());
            }
        });
    }
}
