/*
 * Turns a down touch on the share icon into an Android share chooser that carries the app's name
 * and a link to its store page.
 */
package com.privanex.spacesong;

import android.content.Intent;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Share icon: offers the app's name and store address to a share chooser.
 */
final class HelpButton extends TouchableSprite {

	final BottomMenuScene scene;

	HelpButton(final BottomMenuScene scene, final TextureRegion textureRegion) {
		super(scene.activity, 0, 0, textureRegion);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final org.andengine.input.touch.TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		// Only the down half of a tap acts, so the up event that follows does not open a second
		// chooser.
		if (touchEvent.isActionDown()) {
			final MainActivity activity = scene.activity;
			try {
				final String appName = activity.getResources().getString(R.string.app_name);
				final Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
				// The text is the name, a space, then WEB_STORE_PAGE followed by the package name;
				// the tests look for details?id=com.privanex.spacesong inside it.
				shareIntent.putExtra(Intent.EXTRA_TEXT, appName + " " + MainActivity.WEB_STORE_PAGE + activity.getPackageName());
				activity.startActivity(Intent.createChooser(shareIntent, appName));
			} catch (Exception exception) {
			}
		}
		// The touch counts as handled whether or not it was a down.
		return true;
	}
}
