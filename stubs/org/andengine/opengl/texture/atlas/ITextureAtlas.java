// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture.atlas;

import org.andengine.opengl.texture.ITexture;

/**
 * A texture that regions are cut from.
 */
public interface ITextureAtlas extends ITexture {
}
