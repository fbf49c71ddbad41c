/*
 * Click handler that closes the held dialog and then starts a DelayedUiThread2, which shows a
 * ConsentDialog on the UI thread.
 */
package com.privanex.spacesong;

import android.view.View;

final class DialogDismissAndRunClickListener implements View.OnClickListener
{
    final DialogHolder dialogHolder;

    DialogDismissAndRunClickListener(final DialogHolder dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v)
    {
        // The holder's dialog starts null, so it must be assigned before this listener gets a
        // click.
        dialogHolder.dialog.dismiss();
        new DelayedUiThread2(this).start();
    }
}
