package com.privanex.spacesong;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves insta.png and also receives the object passed to a().
 */
final class InstagramLogoOpener implements IInputStreamOpener, h1.l_2
{
    final MainActivity activity;

    public InstagramLogoOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(final h1.d_2 consentDialog)
    {
        // Set first, so the field already holds the new object when showConsentDialog runs.
        activity.consentDialog = consentDialog;
        activity.showConsentDialog();
    }

    @Override
    public InputStream open() throws IOException
    {
        // Each call opens a new stream from the assets.
        return activity.getAssets().open("gfx/insta.png");
    }
}
