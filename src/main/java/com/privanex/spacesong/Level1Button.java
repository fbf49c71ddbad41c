/*
 * Touchable sprite for the bottom menu that selects planet 1 in the game scene on touch-down. The
 * base class handles the touch first, and the method returns true for every event, so each touch
 * is consumed.
 */
package com.privanex.spacesong;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class Level1Button extends TouchableSprite {
    final BottomMenuScene menuScene;

    Level1Button(BottomMenuScene menuScene, float f, float f2, TextureRegion textureRegion) {
        super(menuScene.activity, f, f2, textureRegion);
        this.menuScene = menuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        super.onAreaTouched(touchEvent, f, f2);
        if (touchEvent.isActionDown()) {
            this.menuScene.activity.gameScene.selectPlanet(1);
        }
        return true;
    }
}
