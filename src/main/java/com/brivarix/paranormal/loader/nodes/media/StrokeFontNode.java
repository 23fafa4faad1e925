package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * strokeFont tag: as font, plus strokeWidth (default 1; a float like size, so "2.0") and
 * strokeColor (ARGB, default 0xFF000000 = black).
 */
public class StrokeFontNode extends FontNode {

	@Override
	protected Font createFont(XmlResourceParser parser, BaseGameActivity activity, BitmapTextureAtlas texture,
			String src, float size, int color) {
		float strokeWidth = parser.getAttributeFloatValue(null, "strokeWidth", 1);
		int strokeColor = parser.getAttributeIntValue(null, "strokeColor", 0xFF000000);
		return FontFactory.createStrokeFromAsset(activity.getFontManager(), texture, activity.getAssets(), src,
				size, true, color, strokeWidth, strokeColor);
	}
}
