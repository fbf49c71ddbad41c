/*
 * Gives AndEngine a fresh stream over the gfx/info.png asset each time open is called; the caller
 * closes it.
 */
package com.privanex.spacesong;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InfoImageOpener implements IInputStreamOpener {
	final MainActivity activity;

	InfoImageOpener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/info.png");
	}
}
