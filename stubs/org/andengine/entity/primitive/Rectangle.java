// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A plain rectangle of one colour.
 */
public class Rectangle extends RectangularShape {
    public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
    }
}
