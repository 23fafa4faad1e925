// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.font;

/**
 * A font drawn with an outline. The outline is not kept, as nothing is drawn.
 */
public class StrokeFont extends Font {
    StrokeFont(float pSize, int pColor) {
        super(pSize, pColor);
    }
}
