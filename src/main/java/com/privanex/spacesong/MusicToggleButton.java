/*
 * Planet-8 button that toggles the background music on touch down, or starts track 8 when no music
 * has been prepared.
 */
package com.privanex.spacesong;

import org.andengine.opengl.texture.region.TextureRegion;

final class MusicToggleButton extends TouchableSprite {

	final GameMenuScene scene;

	MusicToggleButton(final GameMenuScene scene, final TextureRegion textureRegion) {
		super(scene.activity, 0, 0, textureRegion);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final org.andengine.input.touch.TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			// When musicPrepared is set but backgroundMusic is null, both checks fail and the
			// touch does nothing.
			if (scene.activity.musicPrepared) {
				if (scene.activity.backgroundMusic != null && scene.activity.backgroundMusic.isPlaying()) {
					scene.activity.backgroundMusic.pause();
				} else if (scene.activity.backgroundMusic != null && !scene.activity.backgroundMusic.isPlaying()) {
					scene.activity.backgroundMusic.play();
				}
			} else {
				scene.activity.playMusicTrack(8);
			}
		}
		// All touch actions are consumed.
		return true;
	}

}
