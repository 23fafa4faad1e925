// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.options;

/**
 * Whether the game wants music and sound. The stand-in's music and sound managers always exist,
 * so the flags are not kept.
 */
public class AudioOptions {
    public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
        return this;
    }

    public AudioOptions setNeedsSound(boolean pNeedsSound) {
        return this;
    }
}
