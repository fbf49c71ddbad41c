// Stand-in for AndEngine's ITexture: a texture's size; nothing is uploaded (stubs/, not the engine)
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    int getWidth();

    int getHeight();
}
