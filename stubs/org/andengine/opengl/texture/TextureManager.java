// Stand-in for AndEngine's TextureManager: no GL textures to manage, so it only marks the type (stubs/, not the engine)
package org.andengine.opengl.texture;

public class TextureManager {
}
