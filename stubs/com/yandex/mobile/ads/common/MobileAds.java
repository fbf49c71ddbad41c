// Stand-in for Yandex Mobile Ads (stubs/, not the SDK): keeps the user consent, answers initialisation on the main looper.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private static Boolean userConsent;

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    /** The consent last set, or null if none was set. */
    public static Boolean getUserConsent() {
        return userConsent;
    }

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
