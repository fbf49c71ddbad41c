/*
 * Pairs the activity with one AlertDialog, so every listener given this holder dismisses the same
 * dialog.
 */
package com.privanex.spacesong;

import android.app.AlertDialog;

public final class DialogHolder
{
    final MainActivity activity;
    AlertDialog dialog;

    public DialogHolder(final MainActivity activity)
    {
        this.activity = activity;
        // Starts null and must be assigned before any listener calls dismiss.
        dialog = null;
    }
}
