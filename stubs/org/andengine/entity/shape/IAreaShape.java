// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.shape;

/**
 * A shape with a width and a height.
 */
public interface IAreaShape extends IShape {
    float getWidth();

    float getHeight();
}
