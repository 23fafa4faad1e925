// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * A region of a texture with a width and a height.
 */
public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mWidth;
    private final float mHeight;

    public TextureRegion(ITexture pTexture, float pWidth, float pHeight) {
        mTexture = pTexture;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override
    public ITexture getTexture() {
        return mTexture;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }
}
