/*
 * Acts as the interstitial load listener and as the opener for the gfx/menu.png asset. A failed
 * load falls back to the overlay scene's promo panel; a loaded ad is stored on the activity before
 * the activity is notified.
 */
package com.privanex.spacesong;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InterstitialLoadListener implements IInputStreamOpener, InterstitialAdLoadListener {

	final MainActivity activity;

	public InterstitialLoadListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(final AdRequestError adRequestError) {
		// The three checks keep a repeat failure from restarting a panel load already running or
		// already finished.
		if (activity.adsScene != null && !activity.adsScene.isAdReady() && !activity.adsScene.adView.isLoading()) {
			activity.adsScene.adView.startLoading();
		}
	}

	@Override
	public void onAdLoaded(final InterstitialAd interstitialAd) {
		activity.interstitial = interstitialAd;
		MainActivity.onInterstitialLoaded(activity);
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/menu.png");
	}
}
