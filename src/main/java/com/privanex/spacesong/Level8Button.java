/*
 * Touchable sprite for the bottom menu that selects planet 8 in the game scene on touch-down. The
 * base class handles the touch first, and the method returns true for every event, so each touch
 * is consumed.
 */
package com.privanex.spacesong;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class Level8Button extends TouchableSprite {
    final BottomMenuScene menuScene;

    Level8Button(BottomMenuScene bottomMenuScene, float f, float f2, TextureRegion textureRegion) {
        super(bottomMenuScene.activity, f, f2, textureRegion);
        this.menuScene = bottomMenuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        super.onAreaTouched(touchEvent, f, f2);
        if (touchEvent.isActionDown()) {
            this.menuScene.activity.gameScene.selectPlanet(8);
        }
        return true;
    }
}
