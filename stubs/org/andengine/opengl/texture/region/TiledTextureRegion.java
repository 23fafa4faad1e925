// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * A region made of equal tiles. Its width and height are those of one tile.
 */
public class TiledTextureRegion implements ITiledTextureRegion {
    private final ITexture mTexture;
    private final float mTileWidth;
    private final float mTileHeight;
    private final int mTileCount;

    public TiledTextureRegion(ITexture pTexture, float pTileWidth, float pTileHeight, int pTileCount) {
        mTexture = pTexture;
        mTileWidth = pTileWidth;
        mTileHeight = pTileHeight;
        mTileCount = pTileCount;
    }

    @Override
    public ITexture getTexture() {
        return mTexture;
    }

    /**
     * The width of one tile.
     */
    @Override
    public float getWidth() {
        return mTileWidth;
    }

    /**
     * The height of one tile.
     */
    @Override
    public float getHeight() {
        return mTileHeight;
    }

    @Override
    public int getTileCount() {
        return mTileCount;
    }
}
