/*
 * Callbacks shared by the startup choice prompt and the consent-info update, with the target
 * object cast to the type each one needs.
 */
package com.privanex.spacesong;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import ui.ChoiceListener;

/**
 * onChoice needs target to be a StartupTimerCallback and onConsentInfoUpdateFailure needs a MainActivity. The casts
 * fail otherwise.
 */
final class GameCallbacks implements ChoiceListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    final Object target;

    public GameCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onChoice(final int n) {
        // Choices 0 and 1 both set feedbackShown and save, 2 only saves, and any other value saves
        // nothing; every choice then switches currentSceneName to the main menu.
        if (n == 0) {
            ((StartupTimerCallback) target).activity.feedbackShown = true;
            ((StartupTimerCallback) target).activity.savePreferences();
        } else if (n == 1) {
            ((StartupTimerCallback) target).activity.feedbackShown = true;
            ((StartupTimerCallback) target).activity.savePreferences();
        } else if (n == 2) {
            ((StartupTimerCallback) target).activity.savePreferences();
        }
        ((StartupTimerCallback) target).activity.currentSceneName = "mainMenuScene";
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Delegates to the activity's static failure handler; formError is not used.
        MainActivity.onConsentInfoUpdateFailed((MainActivity) target);
    }
}
