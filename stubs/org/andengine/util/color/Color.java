// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.util.color;

/**
 * An RGBA colour with components from 0 to 1.
 */
public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color TRANSPARENT = new Color(0, 0, 0, 0);
    /**
     * Opaque red packed as ABGR bits into a float. The lowest exponent bit is cleared so the
     * value is never a NaN.
     */
    public static final float RED_ABGR_PACKED_FLOAT = Float.intBitsToFloat(0xFF0000FF & 0xFEFFFFFF);

    private final float mRed;
    private final float mGreen;
    private final float mBlue;
    private final float mAlpha;

    public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
        mAlpha = pAlpha;
    }

    public float getRed() {
        return mRed;
    }

    public float getGreen() {
        return mGreen;
    }

    public float getBlue() {
        return mBlue;
    }

    public float getAlpha() {
        return mAlpha;
    }
}
