/*
 * Bottom-menu button that opens the studio's Facebook page on touch down. It picks a target by
 * checking the installed Facebook app: a new enough app gets a faceweb deep link, an older one a
 * profile deep link, and no app the web page; start failures are swallowed.
 */
package com.privanex.spacesong;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.opengl.texture.region.TextureRegion;

final class FacebookLinkButton extends TouchableSprite {

	final BottomMenuScene scene;

	FacebookLinkButton(final BottomMenuScene scene, final TextureRegion textureRegion) {
		super(scene.activity, 0, 0, textureRegion);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final org.andengine.input.touch.TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			final Context context = scene.activity;
			try {
				// NameNotFoundException here means the app is absent and jumps to the web-page
				// branch below.
				final int version = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
				if (version >= 3002850) {
					final Intent FacebookIntent = new Intent("android.intent.action.VIEW", Uri.parse(
							"fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000"));
					context.startActivity(FacebookIntent);
				} else {
					try {
						// The second lookup repeats the first; if it or the profile deep link
						// fails, the web page is tried.
						context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
						context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://profile/1000000000000000")));
					} catch (Exception exception) {
						try {
							context.startActivity(new Intent("android.intent.action.VIEW",
									Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
						} catch (Exception exception2) {
						}
					}
				}
			} catch (PackageManager.NameNotFoundException exception) {
				final Intent FacebookIntent = new Intent("android.intent.action.VIEW",
						Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000"));
				try {
					context.startActivity(FacebookIntent);
				} catch (Exception exception2) {
				}
			} catch (Exception exception) {
			}
		}
		// Every touch action is consumed, though only the down action opens anything.
		return true;
	}
}
