// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * A part of a texture. Its width and height are the size of a sprite made from it.
 */
public interface ITextureRegion {
    ITexture getTexture();

    float getWidth();

    float getHeight();
}
