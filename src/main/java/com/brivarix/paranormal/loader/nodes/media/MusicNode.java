/*
 * Handles a music tag while the resource list is read. It builds a Music object from the asset in
 * src through the engine's music manager, applies the loop flag, and registers the object under
 * name with ResourcesManager. A tag without loop plays once.
 */
package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.loader.INode;
import com.brivarix.paranormal.managers.ResourcesManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

/**
 * music tag: name, src (asset path), loop (default false).
 */
public class MusicNode extends MediaNode {

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		super.openTag(parser, parentNode);
		String name = parser.getAttributeValue(null, "name");
		String src = parser.getAttributeValue(null, "src");
		boolean loop = parser.getAttributeBooleanValue(null, "loop", false);
		try {
			Music music = MusicFactory.createMusicFromAsset(
					GameRegistry.getInstance().getEngine().getMusicManager(),
					GameRegistry.getInstance().getActivity(), src);
			// Looping is set before putAudio, so any later lookup by name gets the configured
			// object.
			music.setLooping(loop);
			ResourcesManager.getInstance().putAudio(name, music);
		} catch (IOException e) {
			// A missing file leaves the name unregistered.
			Debug.e(e);
		}
		return this;
	}
}
