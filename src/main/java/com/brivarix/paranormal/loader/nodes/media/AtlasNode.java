package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.loader.INode;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * atlas tag: name, width, height. Makes the texture atlas that the region tags inside it fill.
 * The atlas is not loaded here; ResourcesManager.getRegion loads it on first use.
 */
public class AtlasNode extends MediaNode {

	private BitmapTextureAtlas atlas;

	/**
	 * The atlas of the tag opened last, read by the region tags inside it.
	 */
	public BitmapTextureAtlas getAtlas() {
		return atlas;
	}

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		super.openTag(parser, parentNode);
		String name = parser.getAttributeValue(null, "name");
		int width = parser.getAttributeIntValue(null, "width", 1024);
		int height = parser.getAttributeIntValue(null, "height", 1024);
		atlas = new BitmapTextureAtlas(GameRegistry.getInstance().getActivity().getTextureManager(),
				width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ResourcesManager.getInstance().putAtlas(name, atlas);
		return this;
	}
}
