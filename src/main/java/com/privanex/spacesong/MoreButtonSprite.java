/*
 * Bottom-menu sprite created at the origin that logs an analytics event with the current
 * more-button mode on touch-down. Unlike the level buttons it does not call the base touch
 * handling, but it still consumes every event.
 */
package com.privanex.spacesong;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class MoreButtonSprite extends TouchableSprite {
    final BottomMenuScene menuScene;

    MoreButtonSprite(BottomMenuScene menuScene, TextureRegion textureRegion) {
        super(menuScene.activity, 0.0f, 0.0f, textureRegion);
        this.menuScene = menuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        if (touchEvent.isActionDown()) {
            menuScene.activity.logAnalyticsEvent("more_button_clicked", "moreButtonMode_=_" + menuScene.activity.getMoreButtonMode());
        }
        return true;
    }
}
