// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.primitive.vbo;

/**
 * The vertex data of a mesh.
 */
public interface IMeshVertexBufferObject {
    /**
     * The float array the mesh was made with (not a copy).
     */
    float[] getBufferData();
}
