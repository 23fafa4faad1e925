// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio.music;

import android.media.MediaPlayer;

import org.andengine.audio.BaseAudioEntity;
import org.andengine.audio.music.exception.MusicReleasedException;

/**
 * A piece of music. It keeps whether it is playing; no sound comes out. Used after release() it
 * throws MusicReleasedException.
 */
public class Music extends BaseAudioEntity {
    private final MediaPlayer mMediaPlayer = new SilentMediaPlayer();
    private boolean mPlaying;

    Music() {
    }

    /**
     * The player behind the music. It has no data source and plays nothing; prepare() on it does
     * nothing and succeeds.
     */
    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public boolean isPlaying() {
        assertNotReleased();
        return mPlaying;
    }

    @Override
    public void play() {
        assertNotReleased();
        mPlaying = true;
    }

    @Override
    public void pause() {
        assertNotReleased();
        mPlaying = false;
    }

    @Override
    public void stop() {
        assertNotReleased();
        mPlaying = false;
    }

    /**
     * No position is kept, as nothing plays.
     */
    public void seekTo(int pMilliseconds) {
        assertNotReleased();
    }

    @Override
    public void release() {
        super.release();
        mPlaying = false;
    }

    @Override
    protected void assertNotReleased() {
        if (isReleased()) {
            throw new MusicReleasedException();
        }
    }

    /**
     * A player without data: a plain MediaPlayer would fail to prepare under Robolectric.
     */
    private static class SilentMediaPlayer extends MediaPlayer {
        @Override
        public void prepare() {
        }
    }
}
