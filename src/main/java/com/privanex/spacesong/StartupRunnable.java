package com.privanex.spacesong;

/**
 * ReadyWaitThread posts this to the UI thread. Mode 0 needs a StartupTimerCallback target and
 * other modes an AdOverlayScene; a wrong target fails the cast.
 */
final class StartupRunnable implements Runnable {

	public final int mode;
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
					MainActivity.showConsentForm(((StartupTimerCallback) ((ReadyWaitThread) thread).target).activity);
				} else if (((StartupTimerCallback) ((ReadyWaitThread) thread).target).activity.consentMode == 0) {
					new ConsentDialog(((StartupTimerCallback) ((ReadyWaitThread) thread).target).activity).show();
				} else {
					((StartupTimerCallback) ((ReadyWaitThread) thread).target).activity.initAdsThreads();
				}
				break;
			default:
				((AdOverlayScene) ((ReadyWaitThread) thread).target).activity.finish();
				break;
		}
	}
}
