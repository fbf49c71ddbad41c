/*
 * Click handler that leaves the dialog open and starts a DialogActionThread with this listener and
 * the argument 1.
 */
package com.privanex.spacesong;

import android.view.View;

final class DialogSecondaryClickListener implements View.OnClickListener
{
    final DialogHolder dialogHolder;

    DialogSecondaryClickListener(final DialogHolder dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v)
    {
        new DialogActionThread(this, 1).start();
    }
}
