// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A rectangle showing a texture region; it takes the region's width and height (one tile of a
 * tiled region).
 */
public class Sprite extends RectangularShape {
    private final ITextureRegion mTextureRegion;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
        mTextureRegion = pTextureRegion;
    }

    public ITextureRegion getTextureRegion() {
        return mTextureRegion;
    }
}
