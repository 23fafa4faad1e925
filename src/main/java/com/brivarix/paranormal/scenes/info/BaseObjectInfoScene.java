/*
 * Builds the shared info panel: a scene with its background drawing off, holding a panel sprite
 * centred on the camera, with a close button in the panel's top-right corner that clears the
 * camera HUD's child scene. Subclasses add their content in the constructor after super(), either
 * onto the panel returned by getWorkingSurface or straight onto the scene.
 */
package com.brivarix.paranormal.scenes.info;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public abstract class  BaseObjectInfoScene extends Scene {

	Sprite background = new Sprite(0, 0, ResourcesManager.getInstance().getRegion("uiInfoBackground"),
			GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
	/**
	 * Declared after background because its x is read from the panel's width during field
	 * initialisation; x = panel width - 55 and y = 10, both relative to the panel once attached.
	 */
	ButtonSprite closeButton = new ButtonSprite(background.getWidth() - 55, 10,
			(TiledTextureRegion) ResourcesManager.getInstance().getRegion("uiCloseButton"),
			GameRegistry.getInstance().getEngine().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
		@Override
		public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			GameRegistry.getInstance().getEngine().getCamera().getHUD().clearChildScene();
		}
	});

	public BaseObjectInfoScene() {
		// With background drawing off, whatever lies under this scene stays visible around the
		// panel.
		this.setBackgroundEnabled(false);
		// Centres the panel, then lifts it 45 pixels: for a 600x400 panel on an 800x480 camera, x
		// = 100 and y = 40 - 45 = -5.
		background.setPosition(GameConfig.CAMERA_WIDTH / 2 - background.getWidth() / 2, GameConfig.CAMERA_HEIGHT / 2 - background.getHeight() / 2 - 45);
		closeButton.setZIndex(999);
		background.attachChild(closeButton);
		this.attachChild(background);
		// The button is a child of the panel, but it must be registered on this scene to receive
		// touches.
		this.registerTouchArea(closeButton);
	}

	public Sprite getWorkingSurface() {
		return background;
	}

}
