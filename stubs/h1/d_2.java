// Stand-in for Google's consent SDK (stubs/, not the SDK): the consent form; with no screen, showing obtains consent.
package h1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private final Z0.C0_2 consentInformation;
    public boolean shown;

    public d_2(Z0.C0_2 consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void a(Activity activity, c_2 onDismissed) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            consentInformation.consentObtained = true;
            onDismissed.a();
        });
    }
}
