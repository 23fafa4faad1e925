// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.scene.background;

/**
 * What a scene shows behind its children. Nothing is drawn, so it has no members.
 */
public interface IBackground {
}
