/*
 * Opens the asset gfx/uranus.jpg as a texture source for AndEngine, with a new stream on each
 * call; if the asset is missing, the IOException goes to the caller.
 */
package com.privanex.spacesong;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class UranusTextureOpener implements IInputStreamOpener
{
    final MainActivity activity;

    UranusTextureOpener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/uranus.jpg");
    }
}
