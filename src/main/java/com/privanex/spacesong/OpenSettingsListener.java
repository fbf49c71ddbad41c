/*
 * Dialog button handler that marks the feedback prompt as shown, saves that flag, then opens the
 * market page for the app's own package name.
 */
package com.privanex.spacesong;

import android.content.DialogInterface;

final class OpenSettingsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    OpenSettingsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        // The flag is set before savePreferences so that the saved state includes it.
        mainActivity.feedbackShown = true;
        mainActivity.savePreferences();
        mainActivity.openMarketPage(mainActivity.getApplicationContext().getPackageName());
    }
}
