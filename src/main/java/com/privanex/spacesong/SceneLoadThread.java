package com.privanex.spacesong;

final class SceneLoadThread extends Thread {
    final MainActivity activity;
    final long startTime;

    SceneLoadThread(MainActivity mainActivity, long j) {
        this.activity = mainActivity;
        this.startTime = j;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        try {
            // Waits 1 s before the ad, then 2.8 s more (3.8 s total). Only if the loading scene is
            // still current does it return to the main menu.
            Thread.sleep(1000L);
            mainActivity.showNextAd();
            // Stores the time captured at construction, not the moment the ad was shown.
            mainActivity.lastCheckTime = this.startTime;
            Thread.sleep(2800L);
            if (mainActivity.currentSceneName.equals("loadingInGameScene") && mainActivity.mEngine != null) {
                mainActivity.showMainMenu();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
