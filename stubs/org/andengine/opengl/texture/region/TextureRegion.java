// Stand-in for AndEngine's TextureRegion: here always a whole texture (stubs/, not the engine)
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;

    public TextureRegion(ITexture pTexture) {
        mTexture = pTexture;
    }

    @Override
    public ITexture getTexture() {
        return mTexture;
    }

    @Override
    public float getWidth() {
        return mTexture.getWidth();
    }

    @Override
    public float getHeight() {
        return mTexture.getHeight();
    }
}
