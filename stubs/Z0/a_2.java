// Stand-in for Google's consent SDK (stubs/, not the SDK): the SDK entry point, one per application context.
package Z0;

import android.content.Context;

public class a_2 {
    private static Context application;
    private static a_2 instance;

    private final C0_2 consentInformation = new C0_2();
    private final FormLoader formLoader = new FormLoader(consentInformation);

    public static a_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || application != app) {
            application = app;
            instance = new a_2();
        }
        return instance;
    }

    public C0_2 b() {
        return consentInformation;
    }

    public FormLoader c() {
        return formLoader;
    }
}
