package com.privanex.spacesong;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves insta.png and also receives the loaded consent form.
 */
final class InstagramLogoOpener implements IInputStreamOpener, UserMessagingPlatform.OnConsentFormLoadSuccessListener
{
    final MainActivity activity;

    public InstagramLogoOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(final ConsentForm consentForm)
    {
        // Set first, so the field already holds the new object when onConsentFormLoaded runs.
        activity.consentForm = consentForm;
        activity.onConsentFormLoaded();
    }

    @Override
    public InputStream open() throws IOException
    {
        // Each call opens a new stream from the assets.
        return activity.getAssets().open("gfx/insta.png");
    }
}
