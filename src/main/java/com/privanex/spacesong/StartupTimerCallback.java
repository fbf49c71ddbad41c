/*
 * One-shot startup step run from an engine timer. It unregisters its own timer, then loads
 * preferences, textures and scenes on the activity before deciding what to show. While consent is
 * unresolved or ads cannot be requested, it hands off to a ReadyWaitThread; otherwise it shows the
 * main menu and may prompt for a review. alertShownCount acts as a countdown of runs that skip the
 * prompt.
 */
package com.privanex.spacesong;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import dialogs.AlertDialogScene;

final class StartupTimerCallback implements ITimerCallback {
    final MainActivity activity;

    StartupTimerCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // org.andengine.engine.handler.timer.ITimerCallback
    public final void onTimePassed(TimerHandler timerHandler) {
        MainActivity mainActivity = this.activity;
        // Unregistering first makes the setup below run once even if the timer would fire again.
        mainActivity.mEngine.unregisterUpdateHandler(timerHandler);
        mainActivity.vertexBufferManager = mainActivity.getVertexBufferObjectManager();
        mainActivity.loadPreferences();
        mainActivity.itemList = new ArrayList<>();
        new ArrayList<>();
        mainActivity.loadTextures();
        mainActivity.createScenes();
        if (mainActivity.consentMode == 0 || mainActivity.consentFormPending) {
            new ReadyWaitThread(this, 0).start();
            return;
        }
        if (mainActivity.consentInformation != null && !mainActivity.consentInformation.canRequestAds()) {
            new ReadyWaitThread(this, 0).start();
            return;
        }
        mainActivity.mEngine.setScene(mainActivity.mainMenuScene);
        mainActivity.currentSceneName = "mainMenuScene";
        mainActivity.onMainMenuShown();
        if (mainActivity.feedbackShown) {
            return;
        }
        boolean connected = false;
        // A positive count is decremented and the prompt skipped. For example, after a prompt sets
        // the count to 2, the next two runs that reach here skip it.
        if (mainActivity.alertShownCount > 0) {
            mainActivity.alertShownCount--;
            return;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            connected = true;
        }
        if (connected) {
            if (!mainActivity.showMyReviewWindow) {
                new UiPostThread(this).start();
                return;
            }
            // With showMyReviewWindow set, the count is reset to 2 and the alert scene is attached
            // on top of the current engine scene.
            mainActivity.alertShownCount = 2;
            mainActivity.currentSceneName = "alertDialogScene";
            AlertDialogScene alertScene = new AlertDialogScene(mainActivity.activityRef, mainActivity.largeFont, mainActivity.rectangleRegion, mainActivity.mEngine.getScene(), mainActivity.minimumRatingForReview, new GameCallbacks(this));
            mainActivity.mEngine.getScene().attachChild(alertScene);
            return;
        }
        // An offline run still lowers the count, so it can fall below zero, and any later run with
        // a non-positive count goes straight to the network check.
        mainActivity.alertShownCount--;
    }
}
