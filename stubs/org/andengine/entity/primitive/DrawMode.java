// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.primitive;

/**
 * How a mesh's vertices would be joined when drawn.
 */
public enum DrawMode {
    LINE_STRIP
}
