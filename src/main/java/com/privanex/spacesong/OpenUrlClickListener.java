/*
 * Click handler that opens the URL from the opensourceUrl string resource through an ACTION_VIEW
 * intent started from the held activity.
 */
package com.privanex.spacesong;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlClickListener implements View.OnClickListener
{
    final DialogHolder dialogHolder;

    OpenUrlClickListener(final DialogHolder dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v)
    {
        // Any exception, such as no app able to handle the intent, is swallowed, and the click
        // then has no effect.
        try
        {
            String url = dialogHolder.activity.getResources().getString(R.string.opensourceUrl);
            dialogHolder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (Exception e)
        {
        }
    }
}
