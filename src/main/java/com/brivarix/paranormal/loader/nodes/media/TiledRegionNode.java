package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.loader.INode;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * tiledRegion tag: name, src (asset path), x, y (default 0), columns, rows (default 1). Must sit
 * inside an atlas tag; the image is split into columns x rows tiles.
 */
public class TiledRegionNode extends MediaNode {

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		super.openTag(parser, parentNode);
		String name = parser.getAttributeValue(null, "name");
		String src = parser.getAttributeValue(null, "src");
		int x = parser.getAttributeIntValue(null, "x", 0);
		int y = parser.getAttributeIntValue(null, "y", 0);
		int columns = parser.getAttributeIntValue(null, "columns", 1);
		int rows = parser.getAttributeIntValue(null, "rows", 1);
		BitmapTextureAtlas atlas = ((AtlasNode) parentNode).getAtlas();
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
				GameRegistry.getInstance().getActivity(), src, x, y, columns, rows);
		ResourcesManager.getInstance().putRegion(name, region);
		return this;
	}
}
