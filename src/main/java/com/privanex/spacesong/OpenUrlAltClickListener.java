/*
 * Click handler that opens the URL from the naturephotographerUrl string resource through an
 * ACTION_VIEW intent started from the held activity.
 */
package com.privanex.spacesong;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlAltClickListener implements View.OnClickListener
{
    final DialogHolder dialogHolder;

    OpenUrlAltClickListener(final DialogHolder dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v)
    {
        // Any exception, such as no installed app able to handle the intent, is swallowed, so the
        // click then does nothing.
        try
        {
            String url = dialogHolder.activity.getResources().getString(R.string.naturephotographerUrl);
            dialogHolder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (Exception e)
        {
        }
    }
}
