package com.privanex.spacesong;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy URL in a viewer.
 */
final class PrivacyPolicyClickListener implements View.OnClickListener {
    final ConsentDialog consentDialog;

    PrivacyPolicyClickListener(ConsentDialog consentDialog) {
        this.consentDialog = consentDialog;
    }

    public final void onClick(View view) {
        try {
            // Failures such as no app handling VIEW are swallowed, and the tap does nothing.
            this.consentDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.consentDialog.activity.getResources().getString(R.string.url_privacy_policy))));
        } catch (Exception unused) {
        }
    }
}
