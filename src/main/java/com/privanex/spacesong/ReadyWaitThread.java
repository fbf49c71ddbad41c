/*
 * Background wait with two modes: mode 0 polls the startup flags, then posts StartupRunnable mode
 * 0; any other mode posts StartupRunnable mode 1 at once.
 */
package com.privanex.spacesong;

final class ReadyWaitThread extends Thread {

	public final int mode;
	final Object target;

	public ReadyWaitThread(final Object target, final int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0:
				try {
					int pauseCount = 0;
					while (true) {
						// Stops once any of the three flags is set or after 30 naps of 100 ms,
						// about 3 seconds.
						if (!(pauseCount < 30) || (((StartupTimerCallback) target).activity.consentFormLoaded || ((StartupTimerCallback) target).activity.adFinished ||
								((StartupTimerCallback) target).activity.bannerLoaded)) {
							break;
						}
						Thread.sleep(100);
						pauseCount++;
					}
					((StartupTimerCallback) target).activity.runOnUiThread(new StartupRunnable(this, 0));
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				break;
			default:
				((AdOverlayScene) target).activity.runOnUiThread(new StartupRunnable(this, 1));
				break;
		}
	}
}
