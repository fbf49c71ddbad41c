// Stand-in for Google's consent SDK (stubs/, not the SDK): the debug settings builder (its settings change nothing here).
package h1;

import android.content.Context;

public class a_2 {
    public a_2(Context context) {
    }

    public a_2 a() {
        return this;
    }

    public a_2 b() {
        return this;
    }

    public a_2 c() {
        return this;
    }
}
