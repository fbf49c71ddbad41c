// Stand-in for AndEngine's FontManager: no GL fonts to manage, so it only marks the type (stubs/, not the engine)
package org.andengine.opengl.font;

public class FontManager {
}
