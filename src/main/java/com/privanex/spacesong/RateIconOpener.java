/*
 * Opens gfx/rate.png as an AndEngine texture source and also serves as the consent form load
 * failure listener. That listener forwards every failure to onConsentFormLoadFailed and does not
 * look at the FormError.
 */
package com.privanex.spacesong;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RateIconOpener implements IInputStreamOpener, UserMessagingPlatform.OnConsentFormLoadFailureListener
{
    final MainActivity activity;

    public RateIconOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadFailure(final FormError formError)
    {
        activity.onConsentFormLoadFailed();
    }

    @Override
    public InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/rate.png");
    }
}
