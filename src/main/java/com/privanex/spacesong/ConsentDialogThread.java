/*
 * Background thread that posts a ConsentDialogRunnable to the activity's UI thread, where the
 * dialog views are built, then sleeps briefly. An interrupt during that sleep is only printed.
 */
package com.privanex.spacesong;

final class ConsentDialogThread extends Thread {
    final ConsentButtonListener dialogListener;

    ConsentDialogThread(ConsentButtonListener consentButtonListener) {
        this.dialogListener = consentButtonListener;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            this.dialogListener.activity.runOnUiThread(new ConsentDialogRunnable(this));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
