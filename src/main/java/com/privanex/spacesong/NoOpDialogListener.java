/*
 * Dialog click handler whose body is empty, so a click causes no extra work here.
 */
package com.privanex.spacesong;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
