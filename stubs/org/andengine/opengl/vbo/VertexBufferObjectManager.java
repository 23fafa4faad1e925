// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.vbo;

/**
 * Would manage the vertex buffers on the GPU. There is no GPU here.
 */
public class VertexBufferObjectManager {
    /**
     * Would reload the buffers after the GL context was lost; nothing to do.
     */
    public void onReload() {
    }
}
