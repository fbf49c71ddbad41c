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
            // Without an engine the scene is not switched and onMainMenuShown is not called.
            if (activity.mEngine != null) {
                activity.mEngine.setScene(activity.mainMenuScene);
                activity.currentSceneName = "mainMenuScene";
                activity.onMainMenuShown();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
