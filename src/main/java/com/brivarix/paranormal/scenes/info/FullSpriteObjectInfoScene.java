/*
 * Shows one full image, named by the constructor's region key, over the base panel, with its own
 * close button at (750, 5) on the scene rather than on the panel.
 */
package com.brivarix.paranormal.scenes.info;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class FullSpriteObjectInfoScene extends BaseObjectInfoScene {

	public FullSpriteObjectInfoScene(String fileName) {
		super();
		Sprite helpSprite = new Sprite(0, 0, ResourcesManager.getInstance().getRegion(fileName),
				GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
		// Attached to the scene after the panel, so it is drawn over it from the scene origin.
		this.attachChild(helpSprite);
		this.attachChild(closeButton);
		this.registerTouchArea(closeButton);
	}

	/**
	 * Hides the base class's closeButton of the same name; it is initialised right after super()
	 * returns, before the constructor body uses it, while the base button stays attached to the
	 * panel.
	 */
	ButtonSprite closeButton = new ButtonSprite(750, 5,
			(TiledTextureRegion) ResourcesManager.getInstance().getRegion("uiCloseButton"),
			GameRegistry.getInstance().getEngine().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					GameRegistry.getInstance().getEngine().getCamera().getHUD().clearChildScene();
				}
			});

}
