package com.privanex.spacesong;

import android.content.DialogInterface;

/**
 * Dialog button that records personalized consent (mode 2), persists it and logs the chosen
 * option's label.
 */
final class DialogPositiveListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogPositiveListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.consentMode = 2;
        activity.savePreferences();
        activity.saveConsentResult(activity.getResources().getString(R.string.remoteconsent_option_personalized));
    }
}
