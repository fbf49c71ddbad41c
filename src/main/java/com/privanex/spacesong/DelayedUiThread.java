package com.privanex.spacesong;

/**
 * Background thread that hands AnalyticsInitRunnable to the UI thread after a 1 ms pause.
 */
final class DelayedUiThread extends Thread {
    final MainActivity activity;

    DelayedUiThread(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            Thread.sleep(1L);
            this.activity.runOnUiThread(new AnalyticsInitRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
