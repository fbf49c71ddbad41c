// Stand-in for Google Mobile Ads (stubs/, not the SDK): the ad request with its network extras.
package m0;

import android.os.Bundle;

public class g_2 {
    public final Bundle extras;

    g_2(Bundle extras) {
        this.extras = extras;
    }
}
