/*
 * Shows activity.interstitialAd over activityRef, then sets adReady to false; interstitialAd must
 * be non-null when it runs.
 */
package com.privanex.spacesong;

final class ResumeLoadRunnable implements Runnable {
	final MainActivity activity;

	ResumeLoadRunnable(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.interstitialAd.show(activity.activityRef);
		activity.adReady = false;
	}
}
