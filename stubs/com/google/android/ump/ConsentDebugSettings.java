// Stand-in for Google's consent SDK (stubs/, not the SDK): the debug settings builder (its settings change nothing here).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder a() {
            return this;
        }

        public Builder b() {
            return this;
        }

        public Builder c() {
            return this;
        }
    }
}
