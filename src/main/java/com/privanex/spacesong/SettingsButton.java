package com.privanex.spacesong;

import android.app.AlertDialog;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Info icon: a dialog titled with the app's name whose button opens the privacy dialog.
 */
final class SettingsButton extends TouchableSprite {

	final BottomMenuScene scene;

	SettingsButton(final BottomMenuScene scene, final TextureRegion textureRegion) {
		super(scene.activity, 0, 0, textureRegion);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final org.andengine.input.touch.TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			final MainActivity activity = scene.activity;
			// The dialog is built on the UI thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle(R.string.app_name);
					builder.setPositiveButton("Privacy", new ConsentButtonListener(activity));
					builder.setNegativeButton("Close", new NoOpDialogListener());
					builder.show();
				}
			});
		}
		return true;
	}
}
