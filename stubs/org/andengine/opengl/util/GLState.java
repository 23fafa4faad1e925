// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.util;

/**
 * The GL state passed to drawing code. Nothing is drawn in this stand-in, so it has no members.
 */
public class GLState {
}
