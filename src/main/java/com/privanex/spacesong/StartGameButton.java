/*
 * Bottom-menu button that, on touch down, opens the store page and then sets feedbackShown and
 * saves preferences; every touch action returns true.
 */
package com.privanex.spacesong;

import org.andengine.opengl.texture.region.TextureRegion;

final class StartGameButton extends TouchableSprite {

	final BottomMenuScene scene;

	StartGameButton(final BottomMenuScene scene, final TextureRegion textureRegion) {
		super(scene.activity, 0, 0, textureRegion);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final org.andengine.input.touch.TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			MainActivity.openStorePage(scene.activity);
			scene.activity.feedbackShown = true;
			scene.activity.savePreferences();
		}
		return true;
	}
}
