// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.primitive;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.vbo.IMeshVertexBufferObject;
import org.andengine.entity.shape.Shape;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A shape given by vertex data. It has no area of its own: contains() is false unless a subclass
 * says otherwise.
 */
public class Mesh extends Shape {
    private final float[] mBufferData;
    private final IMeshVertexBufferObject mVertexBufferObject = new IMeshVertexBufferObject() {
        @Override
        public float[] getBufferData() {
            return mBufferData;
        }
    };

    public Mesh(float pX, float pY, float[] pBufferData, int pVertexCount, DrawMode pDrawMode, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mBufferData = pBufferData;
    }

    public IMeshVertexBufferObject getVertexBufferObject() {
        return mVertexBufferObject;
    }

    @Override
    public boolean contains(float pX, float pY) {
        return false;
    }

    /**
     * Would draw the mesh. Nothing is drawn in this stand-in, and nothing calls it.
     */
    protected void draw(GLState pGLState, Camera pCamera) {
    }
}
