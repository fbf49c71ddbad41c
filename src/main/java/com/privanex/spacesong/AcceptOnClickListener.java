package com.privanex.spacesong;

import android.view.View;

/**
 * Tap on the personalized option text: records consent mode 2.
 */
final class AcceptOnClickListener implements View.OnClickListener {
    final ConsentDialog consentDialog;

    AcceptOnClickListener(ConsentDialog consentDialog) {
        this.consentDialog = consentDialog;
    }

    public final void onClick(View view) {
        // On the first answer (mode 0) the ad threads are started. Later changes only update the
        // mode, so ad startup runs once.
        if (consentDialog.activity.consentMode == 0) {
            MainActivity main = consentDialog.activity;
            main.consentMode = 2;
            main.initAdsThreads();
        } else {
            consentDialog.activity.consentMode = 2;
        }
        consentDialog.activity.savePreferences();
        MainActivity main2 = consentDialog.activity;
        main2.saveConsentResult(main2.getResources().getString(R.string.remoteconsent_option_personalized));
        // The dialog field is set by show before this text can be tapped.
        consentDialog.dialog.dismiss();
    }
}
