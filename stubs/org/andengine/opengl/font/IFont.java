// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.font;

/**
 * A font. Text is laid out from its size only (see Text).
 */
public interface IFont {
    float getSize();
}
