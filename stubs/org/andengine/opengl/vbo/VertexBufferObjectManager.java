// Stand-in for AndEngine's VertexBufferObjectManager: nothing is drawn, so it only marks the type (stubs/, not the engine)
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
