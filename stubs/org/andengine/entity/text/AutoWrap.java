// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.text;

/**
 * How text breaks into lines at its wrap width: not at all, or between words.
 */
public enum AutoWrap {
    NONE,
    WORDS
}
