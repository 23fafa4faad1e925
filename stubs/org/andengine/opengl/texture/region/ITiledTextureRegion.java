// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture.region;

/**
 * A region made of equal tiles. getWidth() and getHeight() give one tile.
 */
public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
}
