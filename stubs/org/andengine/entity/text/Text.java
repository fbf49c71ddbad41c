// Stand-in for AndEngine's Text: a text of fixed capacity, sized by its font; draws nothing (stubs/, not the engine)
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final Font mFont;
    private final int mCharactersMaximum;
    private CharSequence mText;
    private float mWidth;
    private float mHeight;

    public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mFont = pFont;
        mCharactersMaximum = pCharactersMaximum;
        setText(pText);
    }

    public void setText(CharSequence pText) {
        if (pText.length() > mCharactersMaximum) {
            throw new IllegalArgumentException("Text of " + pText.length() + " characters exceeds the capacity of " + mCharactersMaximum + ".");
        }
        mText = pText;
        String[] lines = pText.toString().split("\n", -1);
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mFont.measureText(line));
        }
        // The size comes from the stub Font's per-size estimate, not from per-glyph advances as in
        // the engine.
        mWidth = width;
        mHeight = lines.length * mFont.getLineHeight();
    }

    public CharSequence getText() {
        return mText;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }
}
