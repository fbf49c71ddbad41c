package com.privanex.spacesong;

import android.content.DialogInterface;

final class AcceptDialogListener implements DialogInterface.OnClickListener {
    final ConsentDialog consentDialog;

    AcceptDialogListener(ConsentDialog consentDialog) {
        this.consentDialog = consentDialog;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ad threads start only on the first answer (mode 0), as in AcceptOnClickListener.
        if (consentDialog.activity.consentMode == 0) {
            MainActivity main = consentDialog.activity;
            main.consentMode = 1;
            main.initAdsThreads();
        } else {
            consentDialog.activity.consentMode = 1;
        }
        consentDialog.activity.savePreferences();
        consentDialog.activity.saveConsentResult("I accept");
    }
}
