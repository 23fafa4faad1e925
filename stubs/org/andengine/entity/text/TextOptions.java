// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

/**
 * Alignment and wrapping of a Text. Wrapping settings take effect on the Text's next
 * invalidateText().
 */
public class TextOptions {
    AutoWrap mAutoWrap = AutoWrap.NONE;
    float mAutoWrapWidth;
    private final HorizontalAlign mHorizontalAlign;

    public TextOptions() {
        this(HorizontalAlign.LEFT);
    }

    public TextOptions(HorizontalAlign pHorizontalAlign) {
        mHorizontalAlign = pHorizontalAlign;
    }

    public void setAutoWrap(AutoWrap pAutoWrap) {
        mAutoWrap = pAutoWrap;
    }

    public void setAutoWrapWidth(float pAutoWrapWidth) {
        mAutoWrapWidth = pAutoWrapWidth;
    }
}
