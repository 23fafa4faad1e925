/*
 * Shows the safe hint as up to three fragments on a black screen, each drawn only if its paper
 * flag in LogicHelper is set. The flags are read once, in the constructor, so a paper taken later
 * shows only in a newly created instance.
 */
package com.brivarix.paranormal.scenes.info;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class SafeHintInfoScene extends BaseObjectInfoScene {

	public SafeHintInfoScene() {
		super();
		// Removes the base panel, and the close button it carries, from the scene so that the
		// black sprite can fill the view instead.
		this.detachChildren();
		this.attachChild(new Sprite(0, 0, ResourcesManager.getInstance().getRegion("blackScene"),
				GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()));
		// Paper 2 gives the left piece, paper 3 the centre and paper 1 the right, so the paper
		// numbering does not follow screen order.
		if (LogicHelper.getInstance().getIsMainCrumPaper2Taken()) {
			this.attachChild(new Sprite(0, 88, ResourcesManager.getInstance()
					.getRegion("safehintLeft"), GameRegistry.getInstance().getEngine()
					.getVertexBufferObjectManager()));
		}
		if (LogicHelper.getInstance().getIsMainCrumPaper3Taken()) {
			this.attachChild(new Sprite(112, 103, ResourcesManager.getInstance().getRegion("safehintCenter"),
					GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()));
		}
		if (LogicHelper.getInstance().getIsMainCrumPaper1Taken()) {
			this.attachChild(new Sprite(610, 97, ResourcesManager.getInstance().getRegion("safehintRight"),
					GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()));
		}
		// Attached last so it is drawn above the hint pieces; this field hides the base class's
		// closeButton.
		this.attachChild(closeButton);
		this.registerTouchArea(closeButton);
	}

	ButtonSprite closeButton = new ButtonSprite(750, 5,
			(TiledTextureRegion) ResourcesManager.getInstance().getRegion("uiCloseButton"),
			GameRegistry.getInstance().getEngine().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					GameRegistry.getInstance().getEngine().getCamera().getHUD().clearChildScene();
				}
			});

}
