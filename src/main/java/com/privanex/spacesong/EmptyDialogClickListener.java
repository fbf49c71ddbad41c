/*
 * Dialog button handler with an empty body, for a button that needs a listener but no action.
 */
package com.privanex.spacesong;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(final DialogInterface dialogInterface, final int which)
    {
    }
}
