package com.privanex.spacesong;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

/**
 * Text that shrinks to fit 456 px and can be re-aligned around its original x.
 */
public class ScalableText extends Text {
    float baseX;
    float baseY;
    float textScale = 1.0f;

    public ScalableText(MainActivity activity, float x, float y, String text, Font font) {
        // Character capacity is fixed here at the length of longest_dummy_text. Later setText
        // calls must stay within it.
        super(x, y, font, text, activity.getResources().getString(R.string.longest_dummy_text).length(), activity.vertexBufferManager);
        this.baseX = x;
        this.baseY = y;
        setScaleCenter(getWidth() / 2.0f, getHeight() / 2.0f);
        // Text 600 px wide gets scale 456/600 = 0.76. Narrower text keeps scale 1.
        if (getWidth() > 456.0f) {
            this.textScale = 456.0f / getWidth();
        } else {
            this.textScale = 1.0f;
        }
        setScale(this.textScale);
    }

    public final void setAlignedText(int i, String str) {
        setText(str);
        // 0 aligns left, 1 centres and 2 right-aligns on baseX. Any other value leaves the
        // position unchanged.
        if (0 == i) {
            setPosition(this.baseX, this.baseY);
        } else if (1 == i) {
            setPosition(this.baseX - (getWidth() / 2.0f), this.baseY);
        } else if (2 == i) {
            setPosition(this.baseX - getWidth(), this.baseY);
        }
    }

    /**
     * Consumes every touch, whether down or not.
     */
    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        if (touchEvent.isActionDown()) {
            return true;
        }
        touchEvent.isActionUp();
        return true;
    }
}
