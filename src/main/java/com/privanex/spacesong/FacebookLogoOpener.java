package com.privanex.spacesong;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves fblogo.png and also takes the consent information update that chooses the startup path.
 */
final class FacebookLogoOpener implements IInputStreamOpener, ConsentInformation.OnConsentInfoUpdateSuccessListener
{
    final MainActivity activity;

    public FacebookLogoOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess()
    {
        // The consent form is set up only when one is available and the consent status is 2.
        if (activity.consentInformation.isConsentFormAvailable() && activity.consentInformation.getConsentStatus() == 2)
        {
            activity.awaitConsentForm();
            InstagramLogoOpener listener = new InstagramLogoOpener(activity);
            RateIconOpener failureListener = new RateIconOpener(activity);
            // The listener receives the result; RateIconOpener is passed second.
            UserMessagingPlatform.loadConsentForm(activity, listener, failureListener);
        }
        else
        {
            // Start-up goes on without a form only on this branch.
            activity.markNoFormNeeded();
        }
    }

    @Override
    public InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/fblogo.png");
    }
}
