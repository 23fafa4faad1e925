// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture;

/**
 * Texture filtering settings. Nothing is drawn, so they are only names.
 */
public final class TextureOptions {
    public static final TextureOptions BILINEAR = new TextureOptions();
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

    private TextureOptions() {
    }
}
