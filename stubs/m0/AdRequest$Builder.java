// Stand-in for Google Mobile Ads (stubs/, not the SDK): the ad request builder (a top-level class of this name).
package m0;

import android.os.Bundle;

public class AdRequest$Builder {
    private final Bundle extras = new Bundle();

    public AdRequest$Builder c(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }

    public g_2 l() {
        return new g_2(extras);
    }
}
