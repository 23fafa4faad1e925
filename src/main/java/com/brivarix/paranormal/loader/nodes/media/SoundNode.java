/*
 * Handles a sound tag while the resource list is read. It builds a Sound object from the asset in
 * src through the engine's sound manager, applies the loop flag, and registers the object under
 * name with ResourcesManager. It follows the same steps as the music tag.
 */
package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.loader.INode;
import com.brivarix.paranormal.managers.ResourcesManager;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

/**
 * sound tag: name, src (asset path), loop (default false).
 */
public class SoundNode extends MediaNode {

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		super.openTag(parser, parentNode);
		String name = parser.getAttributeValue(null, "name");
		String src = parser.getAttributeValue(null, "src");
		boolean loop = parser.getAttributeBooleanValue(null, "loop", false);
		try {
			Sound sound = SoundFactory.createSoundFromAsset(
					GameRegistry.getInstance().getEngine().getSoundManager(),
					GameRegistry.getInstance().getActivity(), src);
			// Looping is set before registration, so callers that fetch the sound by name never
			// see it unconfigured.
			sound.setLooping(loop);
			ResourcesManager.getInstance().putAudio(name, sound);
		} catch (IOException e) {
			// A missing file leaves the name unregistered.
			Debug.e(e);
		}
		return this;
	}
}
