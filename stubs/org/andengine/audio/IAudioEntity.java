// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio;

/**
 * A sound or a piece of music.
 */
public interface IAudioEntity {
    void play();

    void pause();

    void stop();

    void release();

    void setLooping(boolean pLooping);

    void setVolume(float pVolume);
}
