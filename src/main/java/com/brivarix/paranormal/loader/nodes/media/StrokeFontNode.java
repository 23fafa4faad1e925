package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.loader.INode;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * strokeFont tag: as font, plus strokeWidth (default 1; a float like size, so "2.0") and
 * strokeColor (ARGB, default 0xFF000000 = black).
 */
public class StrokeFontNode extends MediaNode {

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		super.openTag(parser, parentNode);
		String name = parser.getAttributeValue(null, "name");
		String src = parser.getAttributeValue(null, "src");
		float size = parser.getAttributeFloatValue(null, "size", 24);
		int color = parser.getAttributeIntValue(null, "color", -1);
		float strokeWidth = parser.getAttributeFloatValue(null, "strokeWidth", 1);
		int strokeColor = parser.getAttributeIntValue(null, "strokeColor", 0xFF000000);
		BaseGameActivity activity = GameRegistry.getInstance().getActivity();
		BitmapTextureAtlas texture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		StrokeFont font = FontFactory.createStrokeFromAsset(activity.getFontManager(), texture,
				activity.getAssets(), src, size, true, color, strokeWidth, strokeColor);
		font.load();
		texture.load();
		ResourcesManager.getInstance().putFont(name, font);
		return this;
	}
}
