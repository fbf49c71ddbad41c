// Stand-in for Google's consent SDK (stubs/, not the SDK): the consent information; answers on the main looper.
package Z0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class C0_2 {
    /** The device is in a consent region: a form is available, status 2 until consent is obtained. */
    public static boolean inConsentRegion = false;
    /** The consent information request fails (EventCallback.onEvent). */
    public static boolean requestFails = false;

    public boolean consentObtained;
    public h1.i lastParameters;

    public void e(Activity activity, h1.i parameters, h1.f_2 onUpdated, events.EventCallback onFailure) {
        lastParameters = parameters;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (requestFails) {
                onFailure.onEvent();
            } else {
                onUpdated.a();
            }
        });
    }

    public int b() {
        return getConsentStatus();
    }

    public int getConsentStatus() {
        if (consentObtained) {
            return 3;
        }
        return inConsentRegion ? 2 : 1;
    }

    public boolean d() {
        return inConsentRegion;
    }

    public boolean a() {
        return canRequestAds();
    }

    public boolean canRequestAds() {
        return getConsentStatus() != 2;
    }
}
