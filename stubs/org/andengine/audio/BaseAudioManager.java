// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio;

/**
 * Holds the master volume, from 0 to 1, of the music or the sounds.
 */
public abstract class BaseAudioManager {
    private float mMasterVolume = 1;

    public void setMasterVolume(float pMasterVolume) {
        mMasterVolume = pMasterVolume;
    }

    public float getMasterVolume() {
        return mMasterVolume;
    }
}
