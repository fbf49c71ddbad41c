package com.privanex.spacesong;

import android.app.AlertDialog;
import android.widget.TextView;

/**
 * Builds a view and a dialog, so it must run on the UI thread. UiPostThread posts it there.
 */
final class ExitDialogRunnable implements Runnable {

    final UiPostThread owner;

    ExitDialogRunnable(UiPostThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MainActivity parent = owner.owner.activity;
        parent.alertShownCount = 2;
        AlertDialog.Builder dialog = new AlertDialog.Builder(parent);
        dialog.setTitle(2131623974);
        dialog.setIcon(2131165313);
        // The text is supplied as a custom view, not as the dialog message.
        TextView message = new TextView(parent);
        message.setText(2131624017);
        dialog.setView(message);
        dialog.setPositiveButton(2131624016, new OpenSettingsListener(parent));
        dialog.setNegativeButton(2131624015, new DialogDismissListener(parent));
        dialog.show();
    }
}
