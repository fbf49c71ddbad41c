/*
 * Click handler that closes the held dialog and then starts a DelayedDialogThread, handing it this
 * listener and with it the same DialogHolder.
 */
package com.privanex.spacesong;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener
{
    final DialogHolder dialogHolder;

    DialogDismissClickListener(final DialogHolder dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v)
    {
        dialogHolder.dialog.dismiss();
        new DelayedDialogThread(this).start();
    }
}
