/*
 * Dialog button handler that opens the privacy dialog. Each click starts a new
 * ConsentDialogThread, which posts the dialog build back to the UI thread of the activity held
 * here.
 */
package com.privanex.spacesong;

import android.content.DialogInterface;

final class ConsentButtonListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConsentButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        new ConsentDialogThread(this).start();
    }
}
