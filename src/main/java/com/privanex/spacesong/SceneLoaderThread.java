package com.privanex.spacesong;

/**
 * Waits up to about 5 s for an ad request, then switches the engine to the main menu.
 */
final class SceneLoaderThread extends Thread {
    final MainActivity activity;

    SceneLoaderThread(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            Thread.sleep(10L);
            int i = 0;
            while (true) {
                MainActivity activity = this.activity;
                // At most 10 polls of 500 ms each. The loop stops early as soon as adRequested is
                // set.
                if (i >= 10) {
                    break;
                }
                Thread.sleep(500L);
                if (activity.adRequested) {
                    break;
                }
                i++;
            }
            MainActivity activity2 = this.activity;
            // Without an engine the scene is not switched and onMainMenuShown is not called.
            if (activity2.mEngine != null) {
                activity2.mEngine.setScene(activity2.mainMenuScene);
                activity2.currentSceneName = "mainMenuScene";
                activity2.onMainMenuShown();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
