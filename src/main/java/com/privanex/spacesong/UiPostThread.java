/*
 * Posts an ExitDialogRunnable to the UI thread and returns without waiting for the dialog; the 10
 * ms sleep afterwards only delays the thread's exit.
 */
package com.privanex.spacesong;

final class UiPostThread extends Thread {
    final StartupTimerCallback owner;

    UiPostThread(StartupTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.activity.runOnUiThread(new ExitDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
