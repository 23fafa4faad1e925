/*
 * Stores the game's music volume, sound volume and rated flag in Android shared preferences. It
 * does this through the inner Preferences wrapper, which the single lazily created manager opens
 * under GameConfig.GAME_PREFERENCES. Each setter writes at once, so values persist across runs.
 */
package com.brivarix.paranormal.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;

public class PreferencesManager {
	private static PreferencesManager instance;

	private Preferences preferences = null;

	String musicVolumeKey = "game.music.volume";
	String soundVolumeKey = "game.sound.volume";
	private String isGameRatedKey = "isGameRated";

	public class Preferences {

		private SharedPreferences settings;

		public Preferences(String preferencesName) {
			// Needs the activity from GameRegistry, so the manager must not be created before an
			// activity is registered; MODE_PRIVATE keeps the file to this app.
			this.settings = GameRegistry.getInstance().getActivity().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		}

		public Integer getInteger(String key, Integer defaultValue) {
			return settings.getInt(key, defaultValue);
		}

		public Boolean getBoolean(String key, Boolean defaultValue) {
			return settings.getBoolean(key, defaultValue);
		}

		public void setInteger(String key, Integer val) {
			SharedPreferences.Editor edit = settings.edit();
			edit.putInt(key, val);
			// commit writes to storage before returning, on the calling thread.
			edit.commit();
		}

		public void setBoolean(String key, Boolean val) {
			SharedPreferences.Editor edit = settings.edit();
			edit.putBoolean(key, val);
			edit.commit();
		}

		public boolean containsKey(String key) {
			return settings.contains(key);
		}
	}

	private PreferencesManager() {
		preferences = new Preferences(GameConfig.GAME_PREFERENCES);
	}

	public static PreferencesManager getInstance() {
		if (instance == null) {
			instance = new PreferencesManager();
		}
		return instance;
	}

	public int getMusicVolume() {
		// A volume that was never saved reads as 0.
		return preferences.getInteger(musicVolumeKey, 0);
	}

	public void setMusicVolume(int value) {
		preferences.setInteger(musicVolumeKey, value);
	}

	public int getSoundVolume() {
		return preferences.getInteger(soundVolumeKey, 0);
	}

	public void setSoundVolume(int value) {
		preferences.setInteger(soundVolumeKey, value);
	}

	public boolean getIsGameRated() {
		// Reads false until setIsGameRated has stored a value.
		return preferences.getBoolean(isGameRatedKey, false);
	}
	
	public void setIsGameRated(boolean value) {
		preferences.setBoolean(isGameRatedKey, value);
	}

}
