// Stand-in for Google's consent SDK (stubs/, not the SDK): loads the consent form, answering on the main looper.
package Z0;

import android.os.Handler;
import android.os.Looper;

public class FormLoader {
    private final C0_2 consentInformation;

    FormLoader(C0_2 consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void b(h1.l_2 onLoaded, h1.k_2 onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (C0_2.inConsentRegion) {
                onLoaded.a(new h1.d_2(consentInformation));
            } else {
                onFailed.b(new h1.j_2());
            }
        });
    }
}
