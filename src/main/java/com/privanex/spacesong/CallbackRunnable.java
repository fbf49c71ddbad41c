/*
 * Wraps MainActivity.showInterstitial for one activity in a Runnable so it can be posted to
 * another thread.
 */
package com.privanex.spacesong;

final class CallbackRunnable implements Runnable {
	final MainActivity activity;

	CallbackRunnable(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.showInterstitial(activity);
	}
}
