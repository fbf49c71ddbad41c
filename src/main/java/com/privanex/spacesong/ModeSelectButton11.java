/*
 * Bottom-menu button whose touch down switches the game scene to planet 11.
 */
package com.privanex.spacesong;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Selects planet 11. The number must match that button's planetIndex in GameMenuScene.
 */
final class ModeSelectButton11 extends TouchableSprite {
    final BottomMenuScene scene;

    ModeSelectButton11(BottomMenuScene scene, final float x, final float y, final TextureRegion textureRegion) {
        super(scene.activity, x, y, textureRegion);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(final org.andengine.input.touch.TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
        // The base handler runs first for every action; its return value is discarded.
        super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
        if (touchEvent.isActionDown()) {
            // gameScene must already be built before this button can be touched.
            scene.activity.gameScene.selectPlanet(11);
        }
        return true;
    }
}
