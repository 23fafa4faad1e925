// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioManager;

/**
 * Holds the master volume of the music.
 */
public class MusicManager extends BaseAudioManager {
}
