package com.privanex.spacesong;

import com.yandex.mobile.ads.common.InitializationListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves as the ads SDK init listener and as the source for gfx/rectangle.png.
 */
final class AdInitImageOpener implements IInputStreamOpener, InitializationListener {

	final MainActivity activity;

	public AdInitImageOpener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInitializationCompleted() {
		MainActivity.markYandexReady(activity);
		// Readiness is always marked, but an interstitial loads only when a load was asked for
		// before the SDK was ready, or with consent seen and ads permitted.
		if (activity.initRequested || (activity.consentSeen && activity.adsPermitted)) {
			activity.loadYandexInterstitial();
		}
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/rectangle.png");
	}
}
