/*
 * Builds and shows a rating dialog on the activity reached through UiPostThread's owner, with
 * OpenSettingsListener on the rate button and DialogDismissListener on the later button.
 */
package com.privanex.spacesong;

import android.app.AlertDialog;
import android.widget.TextView;

final class ExitDialogRunnable implements Runnable {

    final UiPostThread owner;

    ExitDialogRunnable(UiPostThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MainActivity parent = owner.owner.activity;
        // The count is set to 2 before the dialog shows, whatever its prior value.
        parent.alertShownCount = 2;
        AlertDialog.Builder dialog = new AlertDialog.Builder(parent);
        dialog.setTitle(R.string.rate_dialog_title);
        dialog.setIcon(R.drawable.rate_icon);
        TextView message = new TextView(parent);
        message.setText(R.string.rate_dialog_message);
        dialog.setView(message);
        dialog.setPositiveButton(R.string.rate_dialog_rate, new OpenSettingsListener(parent));
        dialog.setNegativeButton(R.string.rate_dialog_later, new DialogDismissListener(parent));
        dialog.show();
    }
}
