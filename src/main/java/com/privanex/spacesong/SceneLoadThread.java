/*
 * Timed background sequence. After one second it asks the activity to show the next ad and records
 * the start time as the last check time. After 2.8 more seconds it moves to the main menu if the
 * loading scene is still showing.
 */
package com.privanex.spacesong;

final class SceneLoadThread extends Thread {
    final MainActivity activity;
    final long startTime;

    SceneLoadThread(MainActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            Thread.sleep(1000L);
            activity.showNextAd();
            activity.lastCheckTime = this.startTime;
            Thread.sleep(2800L);
            if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
                activity.showMainMenu();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
