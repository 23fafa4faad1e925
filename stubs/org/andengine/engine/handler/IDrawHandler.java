// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.handler;

/**
 * Something that could be drawn. Nothing is drawn in this stand-in, so it has no members.
 */
public interface IDrawHandler {
}
