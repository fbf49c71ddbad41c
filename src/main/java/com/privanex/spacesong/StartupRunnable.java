/*
 * UI-thread follow-up to a ReadyWaitThread. Mode 0 shows the loaded consent form, else a
 * ConsentDialog when consentMode is 0, else starts the ad threads; any other mode finishes the
 * activity.
 */
package com.privanex.spacesong;

final class StartupRunnable implements Runnable {

	public final int mode;
	/**
	 * Must be a ReadyWaitThread; its target supplies the activity.
	 */
	final Thread thread;

	public StartupRunnable(final Thread thread, final int mode) {
		this.mode = mode;
		this.thread = thread;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0:
				final StartupTimerCallback parent = (StartupTimerCallback) ((ReadyWaitThread) thread).target;
				if (parent.activity.consentFormLoaded) {
					MainActivity.showConsentForm(parent.activity);
				} else if (parent.activity.consentMode == 0) {
					new ConsentDialog(parent.activity).show();
				} else {
					parent.activity.initAdsThreads();
				}
				break;
			default:
				((AdOverlayScene) ((ReadyWaitThread) thread).target).activity.finish();
				break;
		}
	}
}
