/*
 * Bottom-menu button that opens the studio's Instagram profile in whatever app handles the web
 * link, on touch down.
 */
package com.privanex.spacesong;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.opengl.texture.region.TextureRegion;

final class InstagramLinkButton extends TouchableSprite {

	final BottomMenuScene scene;

	InstagramLinkButton(final BottomMenuScene scene, final TextureRegion textureRegion) {
		super(scene.activity, 0, 0, textureRegion);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final org.andengine.input.touch.TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			final Context context = scene.activity;
			try {
				final Intent InstagIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/examplestudio"));
				// Any failure to start, such as no app handling the link, is dropped silently.
				context.startActivity(InstagIntent);
			} catch (Exception exception) {
			}
		}
		// True consumes every touch action, not only the down.
		return true;
	}
}
