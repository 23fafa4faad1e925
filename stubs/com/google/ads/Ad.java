// Stand-in for the ad SDK, for running the game under Robolectric.
package com.google.ads;

/**
 * Something that shows ads; passed to the listener.
 */
public interface Ad {
}
