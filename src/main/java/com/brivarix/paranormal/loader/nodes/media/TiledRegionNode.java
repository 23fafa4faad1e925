package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * tiledRegion tag: as region, plus columns and rows (default 1); the image is split into columns
 * x rows tiles.
 */
public class TiledRegionNode extends RegionNode {

	@Override
	protected ITextureRegion createRegion(XmlResourceParser parser, BitmapTextureAtlas atlas, String src, int x,
			int y) {
		int columns = parser.getAttributeIntValue(null, "columns", 1);
		int rows = parser.getAttributeIntValue(null, "rows", 1);
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
				GameRegistry.getInstance().getActivity(), src, x, y, columns, rows);
	}
}
