/*
 * Keeps one background track playing at a time, fetching tracks by name from ResourcesManager and
 * choosing them per scene class through musicMap. musicMap has no entries here, so every class
 * gets the default track. Scene changes call playBackgroundMusic with a class, which pauses the
 * old track before starting a different one.
 */
package com.brivarix.paranormal.managers;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.exception.MusicReleasedException;

public class MusicManager {
	private static MusicManager instance;

	private Music backgroundMusic;
	private static final String DEFAULT_MUSIC = "gameBackground";
	private HashMap<Class, String> musicMap = new HashMap<Class, String>() {
	};

	private MusicManager() {

	}

	public static MusicManager getInstance() {
		if (instance == null) {
			instance = new MusicManager();
		}
		return instance;
	}

	/**
	 * Resumes the current track if it is loaded and paused. Otherwise, including when it is
	 * already playing, this falls through to the default track, which changes nothing if the
	 * default is already the current track.
	 */
	public void playBackgroundMusic() {
		if (backgroundMusic != null && !backgroundMusic.isReleased() && !backgroundMusic.isPlaying()) {
			backgroundMusic.play();
		} else {
			playBackgroundMusic(null);
		}
	}

	public void restartBackgroundMusic() {
		if (backgroundMusic != null && !backgroundMusic.isReleased()&& backgroundMusic.isPlaying()) {
			try {
				backgroundMusic.stop();
				// A stopped Android MediaPlayer must be prepared again before it can play.
				backgroundMusic.getMediaPlayer().prepare();

				backgroundMusic.seekTo(0);
				backgroundMusic.play();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void playBackgroundMusic(Class cls) {
		Music newBackgroundMusic;

		if (backgroundMusic != null && backgroundMusic.isReleased()) {
			backgroundMusic = null;
		}

		try {
			if (cls == null || !musicMap.containsKey(cls)) {
				newBackgroundMusic = ResourcesManager.getInstance().getMusic(DEFAULT_MUSIC);
			} else {
				newBackgroundMusic = ResourcesManager.getInstance().getMusic(musicMap.get(cls));
			}
			if (newBackgroundMusic != null && !newBackgroundMusic.equals(backgroundMusic)) {
				pauseBackgroundMusic();
				backgroundMusic = newBackgroundMusic;
				backgroundMusic.play();
			}
		} catch (MusicReleasedException e) {
		}

	}

	public void pauseBackgroundMusic() {
		if (backgroundMusic != null && !backgroundMusic.isReleased() && backgroundMusic.isPlaying()) {
			backgroundMusic.pause();
		}
	}
	
	

}
