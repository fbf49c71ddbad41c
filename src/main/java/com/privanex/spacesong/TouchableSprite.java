package com.privanex.spacesong;

import android.util.Log;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Square sprite of side activity.cellSize that takes every touch on its area.
 */
public class TouchableSprite extends Sprite {
    final MainActivity activity;
    ScaleModifier scaleModifier;
    float scaleStep = 0.07f;
    /**
     * scaleStep is the duration PulseModifier uses. scaleLimit is the scale it starts growing
     * from.
     */
    float scaleLimit = 0.85f;
    int planetIndex = 0;
    /**
     * Lets modifier callbacks reach this sprite through a field.
     */
    TouchableSprite self = this;

    public TouchableSprite(MainActivity activity, float x, float y, ITextureRegion spriteRegion) {
        super(x, y, activity.cellSize, activity.cellSize, spriteRegion, activity.vertexBufferManager);
        this.activity = activity;
        new ScaleModifier(1, 1, 1, 1, 1);
        new ScaleModifier(1, 1, 1, 1, 1);
        new PulseModifier(this);
        // Only this modifier is kept. PulseModifier reuses it.
        scaleModifier = new ScaleModifier(1, 1, 1, 1, 1);
        new HideOnFinishModifier(this);
        new PassThroughScaleModifier(this);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (!pSceneTouchEvent.isActionDown() && pSceneTouchEvent.isActionUp()) {
            Log.d("MYLOG", "UP");
        }
        // Always true, so touch areas beneath this sprite never see the event.
        return true;
    }
}
