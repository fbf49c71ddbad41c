package com.privanex.spacesong;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves fblogo.png and also takes the a() callback that chooses the startup path.
 */
final class FacebookLogoOpener implements IInputStreamOpener, h1.f_2
{
    final MainActivity activity;

    public FacebookLogoOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {
        // The consent dialog is set up only when d() holds and b() equals 2.
        if (activity.consentInformation.d() && activity.consentInformation.b() == 2)
        {
            activity.createConsentDialog();
            InstagramLogoOpener listener = new InstagramLogoOpener(activity);
            RateIconOpener failureListener = new RateIconOpener(activity);
            // The listener receives the result; RateIconOpener is passed second.
            Z0.a_2.a(activity).c().b(listener, failureListener);
        }
        else
        {
            // The engine is initialized here only on this branch.
            activity.initializeEngine();
        }
    }

    @Override
    public InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/fblogo.png");
    }
}
