package com.privanex.spacesong;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens the io texture from assets. A missing file throws IOException to the caller.
 */
final class IoTextureOpener implements IInputStreamOpener {
    final MainActivity activity;

    IoTextureOpener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        // Each call opens a new stream.
        return this.activity.getAssets().open("gfx/io.jpg");
    }
}
