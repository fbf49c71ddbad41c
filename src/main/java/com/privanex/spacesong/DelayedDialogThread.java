package com.privanex.spacesong;

/**
 * Posts ShowConfirmDialogRunnable to the UI thread from a worker thread.
 */
final class DelayedDialogThread extends Thread {
    final DialogDismissClickListener owner;

    DelayedDialogThread(DialogDismissClickListener dialogDismissClickListener) {
        this.owner = dialogDismissClickListener;
    }

    public final void run() {
        try {
            // Posting comes before the sleep, so the 10 ms pause does not delay the dialog.
            this.owner.dialogHolder.activity.runOnUiThread(new ShowConfirmDialogRunnable(this));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
