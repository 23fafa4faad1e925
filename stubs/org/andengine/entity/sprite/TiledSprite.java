// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite showing one tile of a tiled region, tile 0 at first.
 */
public class TiledSprite extends Sprite {
    private final ITiledTextureRegion mTiledTextureRegion;
    private int mCurrentTileIndex;

    public TiledSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        mTiledTextureRegion = pTiledTextureRegion;
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void setCurrentTileIndex(int pCurrentTileIndex) {
        mCurrentTileIndex = pCurrentTileIndex;
    }

    public int getTileCount() {
        return mTiledTextureRegion.getTileCount();
    }
}
