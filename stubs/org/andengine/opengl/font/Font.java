// Stand-in for AndEngine's Font: measures text from its size alone; no glyphs are rendered (stubs/, not the engine)
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
    /** Average glyph advance as a share of the size: the glyphs are not rebuilt. */
    private static final float ADVANCE = 0.55f;
    private static final float LINE_HEIGHT = 1.2f;

    private final float mSize;

    Font(ITexture pTexture, float pSize, boolean pAntiAlias, int pColor) {
        mSize = pSize;
    }

    public void load() {
        // No OpenGL: there is nothing to upload.
    }

    /** Width of one line of text. */
    public float measureText(CharSequence pText) {
        return pText.length() * ADVANCE * mSize;
    }

    public float getLineHeight() {
        return LINE_HEIGHT * mSize;
    }
}
