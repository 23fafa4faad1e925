// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Stretches the camera over the whole view, without letterboxing.
 */
public class FillResolutionPolicy implements IResolutionPolicy {
}
