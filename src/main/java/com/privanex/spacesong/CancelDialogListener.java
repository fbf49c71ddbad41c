package com.privanex.spacesong;

import android.content.DialogInterface;

/**
 * Cancel does nothing beyond AlertDialog's own dismissal, so the consent mode is unchanged.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
    CancelDialogListener() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
