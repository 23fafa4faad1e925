// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioManager;

/**
 * Holds the master volume of the sounds.
 */
public class SoundManager extends BaseAudioManager {
}
