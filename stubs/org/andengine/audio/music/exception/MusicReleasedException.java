// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio.music.exception;

/**
 * Thrown when released music is used. Unchecked.
 */
public class MusicReleasedException extends RuntimeException {
    public MusicReleasedException() {
        super("The music was released");
    }
}
