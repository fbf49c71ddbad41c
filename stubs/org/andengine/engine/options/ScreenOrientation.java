// Stand-in for AndEngine's ScreenOrientation (stubs/, not the engine)
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED,
    PORTRAIT_FIXED
}
