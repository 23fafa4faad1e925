/*
 * Holds the game's atlases, texture regions, fonts and audio by name, filled through the put
 * methods, and decides which textures stay in video memory. Every getRegion call records its
 * region's texture in justUsedTextures. ScenesManager clears that list before building a scene and
 * calls unloadAtlases afterwards, so textures the new scene did not ask for are unloaded.
 * loadResources hands an XML resource id to Loader.
 */
package com.brivarix.paranormal.managers;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.loader.Loader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.audio.IAudioEntity;
import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.ITextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	private HashMap<String, ITextureAtlas> atlases = new HashMap<String, ITextureAtlas>();
	private HashMap<String, ITextureRegion> regions = new HashMap<String, ITextureRegion>();
	private HashMap<String, IFont> fonts = new HashMap<String, IFont>();
	private HashMap<String, IAudioEntity> audios = new HashMap<String, IAudioEntity>();
	/**
	 * May hold the same texture many times; only membership matters.
	 */
	private LinkedList<ITexture> justUsedTextures = new LinkedList<ITexture>();
	public static ResourcesManager instance;

	private ResourcesManager() {

	}

	public static ResourcesManager getInstance() {
		if (instance == null) {
			instance = new ResourcesManager();
		}
		return instance;
	}

	public void loadResources(Integer xmlID) {
		Loader.getInstance().load(xmlID);
	}

	/**
	 * Fetching the UI regions through getRegion loads their textures if needed and marks them
	 * used, so the HUD stays drawable after a scene change.
	 */
	public void unloadAtlases() {
		// make sure to not unload UI
		justUsedTextures.add(getRegion("uiInfoBackground").getTexture());
		justUsedTextures.add(getRegion("uiNavigateButtonLeft").getTexture());
		justUsedTextures.add(getRegion("uiNavigateButtonRight").getTexture());
		justUsedTextures.add(getRegion("uiNavigateButtonTop").getTexture());
		justUsedTextures.add(getRegion("uiNavigateButtonBottom").getTexture());
		justUsedTextures.add(getRegion("uiInGameMenu").getTexture());
		justUsedTextures.add(getRegion("uiInventory").getTexture());
		justUsedTextures.add(getRegion("uiInventoryItems").getTexture());
		justUsedTextures.add(getRegion("uiCloseButton").getTexture());

		// A region's texture is unloaded unless it was requested since the last cleanup or belongs
		// to the UI list above. Several regions can share one texture, so the check is made per
		// region.
		Iterator<ITextureRegion> it = regions.values().iterator();
		while (it.hasNext()) {
			ITextureRegion tr = it.next();
			if (!justUsedTextures.contains(tr.getTexture())) {
				tr.getTexture().unload();
			}
		}
	}

	public void pushToUsedTextures(ITexture texture) {
		justUsedTextures.add(texture);
	}

	public void cleanupUsedTextures() {
		justUsedTextures = new LinkedList<ITexture>();
	}

	public ITextureRegion getRegion(String name) {
		return getRegion(name, true);
	}

	public ITextureRegion getRegion(String name, Boolean isLoadingNeeded) {
		if (GameConfig.DEBUG) {
			Debug.d("Getting region: " + name);
		}

		ITextureRegion region = regions.get(name);

		// Passing false still marks the texture used, so the texture survives the next
		// unloadAtlases without being loaded now.
		if (isLoadingNeeded && !region.getTexture().isLoadedToHardware()) {
			// loading texture if needed
			region.getTexture().load();
		}

		justUsedTextures.add(region.getTexture());

		return region;
	}

	public IFont getFont(String name) {
		return fonts.get(name);
	}

	public Music getMusic(String name) {
		// The cast requires that the name was stored with a Music; a Sound under the same name
		// throws ClassCastException, and an unknown name returns null.
		return (Music) audios.get(name);
	}

	public Sound getSound(String name) {
		return (Sound) audios.get(name);
	}

	public void putAtlas(String name, ITextureAtlas atlas) {
		atlases.put(name, atlas);
	}

	public void putRegion(String name, ITextureRegion region) {
		regions.put(name, region);
	}
	
	public void putFont(String name, IFont font) {
		fonts.put(name, font);
	}

	public void putAudio(String name, IAudioEntity audio) {
		audios.put(name, audio);
	}
}
