/*
 * Forwards promo panel events for an AdOverlayScene to its activity: named events go to analytics
 * and the debug log, closing the ad either finishes the activity or resumes the panel, and
 * dismissal shows the main menu.
 */
package com.privanex.spacesong;

import android.util.Log;

import java.util.Random;

import promo.PromoListener;
import util.RandomHolder;

final class AdEventListener implements PromoListener {
    final AdOverlayScene scene;

    AdEventListener(final AdOverlayScene scene) {
        this.scene = scene;
    }

    @Override
    public void onPrimaryEvent(final String eventName, final String eventValue) {
        scene.activity.logAnalyticsEvent(eventName, eventValue);
        // String.concat throws NullPointerException on a null value, so both arguments must be
        // non-null.
        String result = eventName.concat(eventValue);
        Random random = RandomHolder.random;
        Log.d("MYLOG", result);
    }

    @Override
    public void onSecondaryEvent(final String eventName, final String eventValue) {
        scene.activity.logAnalyticsEvent(eventName, eventValue);
        String result = eventName.concat(eventValue);
        Random random = RandomHolder.random;
        Log.d("MYLOG", result);
    }

    @Override
    public void onAdClosed() {
        if (scene.activity.currentSceneName.equals("promoScene")) {
            // Mode 1 posts a StartupRunnable that finishes the activity.
            new ReadyWaitThread(scene, 1).start();
        } else {
            scene.adView.resume();
        }
    }

    @Override
    public void onAdDismissed() {
        scene.activity.showMainMenu();
    }
}
