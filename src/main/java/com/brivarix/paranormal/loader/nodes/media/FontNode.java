package com.brivarix.paranormal.loader.nodes.media;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.loader.INode;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * font tag: name, src (asset path of a TTF), size (default 24), color (ARGB, e.g. "#FF000000";
 * default -1 = white). size is read as a float, so it needs a decimal point ("24.0"): aapt stores
 * "24" as an int, which the parser refuses as a float. The glyphs get their own 256x256 atlas;
 * font and atlas are loaded at once, as LoaderScene does with its own font.
 */
public class FontNode extends MediaNode {

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		super.openTag(parser, parentNode);
		String name = parser.getAttributeValue(null, "name");
		String src = parser.getAttributeValue(null, "src");
		float size = parser.getAttributeFloatValue(null, "size", 24);
		int color = parser.getAttributeIntValue(null, "color", -1);
		BaseGameActivity activity = GameRegistry.getInstance().getActivity();
		BitmapTextureAtlas texture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Font font = createFont(parser, activity, texture, src, size, color);
		font.load();
		texture.load();
		ResourcesManager.getInstance().putFont(name, font);
		return this;
	}

	/**
	 * Makes the font of this tag; StrokeFontNode makes a stroke font instead.
	 */
	protected Font createFont(XmlResourceParser parser, BaseGameActivity activity, BitmapTextureAtlas texture,
			String src, float size, int color) {
		return FontFactory.createFromAsset(activity.getFontManager(), texture, activity.getAssets(), src, size,
				true, color);
	}
}
