// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.util;

/**
 * Horizontal alignment of text lines. Nothing is drawn, so it is only kept.
 */
public enum HorizontalAlign {
    LEFT,
    CENTER
}
