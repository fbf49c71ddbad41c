// Stand-in for AndEngine's TextureRegionFactory: the whole texture as a region (stubs/, not the engine)
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
    private TextureRegionFactory() {
    }

    public static TextureRegion extractFromTexture(ITexture pTexture) {
        return new TextureRegion(pTexture);
    }
}
