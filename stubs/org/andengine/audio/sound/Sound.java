// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

/**
 * A sound effect. Playing it makes no sound and keeps no state; used after release() it throws
 * IllegalStateException.
 */
public class Sound extends BaseAudioEntity {
    Sound() {
    }

    @Override
    public void play() {
        assertNotReleased();
    }

    @Override
    public void pause() {
        assertNotReleased();
    }

    @Override
    public void stop() {
        assertNotReleased();
    }

    @Override
    protected void assertNotReleased() {
        if (isReleased()) {
            throw new IllegalStateException("The sound was released");
        }
    }
}
