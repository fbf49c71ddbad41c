/*
 * Dialog button handler that asks MainActivity to save its preferences on any click, whichever
 * button it is, and does nothing else.
 */
package com.privanex.spacesong;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.savePreferences();
    }
}
