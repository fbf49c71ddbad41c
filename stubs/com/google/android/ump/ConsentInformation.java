// Stand-in for Google's consent SDK (stubs/, not the SDK): the consent information; answers on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    /** The device is in a consent region: a form is available, status 2 until consent is obtained. */
    public static boolean inConsentRegion = false;
    /** The consent information request fails (OnConsentInfoUpdateFailureListener). */
    public static boolean requestFails = false;

    public boolean consentObtained;
    public ConsentRequestParameters lastParameters;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onUpdated, OnConsentInfoUpdateFailureListener onFailure) {
        lastParameters = parameters;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (requestFails) {
                onFailure.onConsentInfoUpdateFailure(new FormError());
            } else {
                onUpdated.onConsentInfoUpdateSuccess();
            }
        });
    }

    public int getConsentStatus() {
        if (consentObtained) {
            return 3;
        }
        return inConsentRegion ? 2 : 1;
    }

    public boolean isConsentFormAvailable() {
        return inConsentRegion;
    }

    public boolean canRequestAds() {
        return getConsentStatus() != 2;
    }
}
