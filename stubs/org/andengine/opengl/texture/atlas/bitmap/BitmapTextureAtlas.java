// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.ITextureAtlas;

/**
 * An atlas for images from the assets. Its size and options are not kept: regions take their
 * size from their image, and nothing is drawn.
 */
public class BitmapTextureAtlas extends Texture implements ITextureAtlas {
    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
    }
}
