// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.handler;

/**
 * Called on every engine step with the seconds that passed since the last one.
 */
public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
