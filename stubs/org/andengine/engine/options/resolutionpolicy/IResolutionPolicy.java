// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.options.resolutionpolicy;

/**
 * How the camera is fitted to the screen. The stand-in always stretches the camera over the
 * render view (see Engine.onTouch), so a policy has no members.
 */
public interface IResolutionPolicy {
}
