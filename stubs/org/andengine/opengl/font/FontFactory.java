// Stand-in for AndEngine's FontFactory: checks the font asset and makes a Font of the given size (stubs/, not the engine)
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
    private FontFactory() {
    }

    public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager,
            String pAssetPath, float pSize, boolean pAntiAlias, int pColor) throws IOException {
        // Opened (and closed) so that an absent asset throws, as in the engine.
        pAssetManager.open(pAssetPath).close();
        return new Font(pTexture, pSize, pAntiAlias, pColor);
    }
}
