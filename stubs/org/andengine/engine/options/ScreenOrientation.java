// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.options;

/**
 * Screen orientation asked for by the game. Only kept; the activity's orientation is not changed.
 */
public enum ScreenOrientation {
    LANDSCAPE_FIXED
}
