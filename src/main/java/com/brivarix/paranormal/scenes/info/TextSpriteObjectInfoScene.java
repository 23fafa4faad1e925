/*
 * Fills the base panel with an image at the top and a word-wrapped message below it, both laid out
 * in panel coordinates with a 24-pixel margin.
 */
package com.brivarix.paranormal.scenes.info;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.ResourcesHelper;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;

public class TextSpriteObjectInfoScene extends BaseObjectInfoScene {

	private static final float PADDING = 24f;

	public TextSpriteObjectInfoScene(Integer textId, String fileName) {
		super();
		Sprite helpSprite = new Sprite(0, PADDING, ResourcesManager.getInstance().getRegion(fileName),
				GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
		// Centres the image on the panel: a 200-wide image on a 600-wide panel gets x = 200.
		helpSprite.setX((getWorkingSurface().getWidth() - helpSprite.getWidth()) / 2);
		getWorkingSurface().attachChild(helpSprite);

		// Starts 3 pixels below the image's bottom edge, at the left margin.
		Text helpText = new Text(PADDING, helpSprite.getY() + helpSprite.getHeight() + 3,
				ResourcesManager.getInstance().getFont("fontSmallWhite"),
				ResourcesHelper.getMessage(textId),
				GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
		helpText.setWidth(getWorkingSurface().getWidth() - PADDING * 2);
		helpText.getTextOptions().setAutoWrap(AutoWrap.WORDS);
		// Wrap width is the panel width less both margins: 600 - 48 = 552 in the example above.
		helpText.getTextOptions().setAutoWrapWidth(getWorkingSurface().getWidth() - PADDING * 2);
		// Lays the text out again, since its lines were built at construction, before the wrap
		// options were set.
		helpText.invalidateText();
		getWorkingSurface().attachChild(helpText);
	}

}
