// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.font;

/**
 * A font of a size and a colour (an ARGB int, e.g. -1 for white). No glyphs are made, so it
 * keeps no texture. FontFactory makes fonts.
 */
public class Font implements IFont {
    private final float mSize;
    private final int mColor;

    Font(float pSize, int pColor) {
        mSize = pSize;
        mColor = pColor;
    }

    /**
     * Would put the glyphs into the texture; there are none, and the caller loads the texture.
     */
    public void load() {
    }

    @Override
    public float getSize() {
        return mSize;
    }

    public int getColor() {
        return mColor;
    }
}
