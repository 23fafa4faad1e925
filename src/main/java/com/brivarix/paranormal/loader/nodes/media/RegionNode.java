package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.loader.INode;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * region tag: name, src (asset path), x, y (default 0). Must sit inside an atlas tag; the region
 * takes the size of its image.
 */
public class RegionNode extends MediaNode {

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		super.openTag(parser, parentNode);
		String name = parser.getAttributeValue(null, "name");
		String src = parser.getAttributeValue(null, "src");
		int x = parser.getAttributeIntValue(null, "x", 0);
		int y = parser.getAttributeIntValue(null, "y", 0);
		BitmapTextureAtlas atlas = ((AtlasNode) parentNode).getAtlas();
		ResourcesManager.getInstance().putRegion(name, createRegion(parser, atlas, src, x, y));
		return this;
	}

	/**
	 * Makes the region of this tag from its image; TiledRegionNode splits it into tiles instead.
	 */
	protected ITextureRegion createRegion(XmlResourceParser parser, BitmapTextureAtlas atlas, String src, int x,
			int y) {
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, GameRegistry.getInstance().getActivity(),
				src, x, y);
	}
}
