// Stand-in for AndEngine's EaseCubicIn: the shared instance only (stubs/, not the engine)
package org.andengine.util.modifier.ease;

public class EaseCubicIn {
    private static EaseCubicIn sInstance;

    private EaseCubicIn() {
    }

    public static synchronized EaseCubicIn getInstance() {
        if (sInstance == null) {
            sInstance = new EaseCubicIn();
        }
        return sInstance;
    }
}
