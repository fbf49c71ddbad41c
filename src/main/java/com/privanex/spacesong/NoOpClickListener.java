package com.privanex.spacesong;

import android.content.DialogInterface;

/**
 * Listener for a button that needs no action. AlertDialog dismisses itself on any button click.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
