// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio;

/**
 * Keeps the state of a sound or piece of music; no sound comes out. Once released, using it
 * throws (see assertNotReleased).
 */
public abstract class BaseAudioEntity implements IAudioEntity {
    private boolean mReleased;
    private boolean mLooping;

    public boolean isReleased() {
        return mReleased;
    }

    @Override
    public void release() {
        assertNotReleased();
        mReleased = true;
    }

    @Override
    public void setLooping(boolean pLooping) {
        assertNotReleased();
        mLooping = pLooping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    @Override
    public void setVolume(float pVolume) {
        // Nothing plays, so the volume is not kept.
        assertNotReleased();
    }

    /**
     * Throws the exception of the subclass when this was released.
     */
    protected abstract void assertNotReleased();
}
