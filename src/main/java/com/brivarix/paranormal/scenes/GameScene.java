/*
 * Scene that holds a background region and loads it across engine frames when loadSceneResources
 * is called. It keeps a HUD-visibility flag for callers to read and set.
 */
package com.brivarix.paranormal.scenes;

import com.brivarix.paranormal.GameRegistry;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public abstract class GameScene extends Scene {
	private boolean isHudVisible = true;
	private ITextureRegion backgroundTextureRegion;
	
	public GameScene(ITextureRegion backgroundTexture) {
		this.backgroundTextureRegion = backgroundTexture;
		// With both bindings on, the area that receives a down or move event keeps getting the
		// following move and up events, even if the finger leaves it.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}
	
	public void loadSceneResources() {
		// The work is spread over frames: on frame 0 it loads the texture if it is not yet on the
		// hardware, on frame 1 it sets the background, and on frame 2 it removes this handler. So
		// the background appears one frame after the load request.
		GameRegistry.getInstance().getEngine().registerUpdateHandler(new IUpdateHandler() {
			int i=0;
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (i==0 && !backgroundTextureRegion.getTexture().isLoadedToHardware()) backgroundTextureRegion.getTexture().load();
				if (i==1) setBackground(new SpriteBackground(new Sprite(0, 0, backgroundTextureRegion, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager())));
				if (i==2) GameRegistry.getInstance().getEngine().unregisterUpdateHandler(this);
				i++;
			}
			
			@Override
			public void reset() {
			}
		});
	}
	
	public boolean isHudVisible() {
		return isHudVisible;
	}
	
	public void setHudVisible(boolean hudVisible) {
		isHudVisible = hudVisible;
	}
}
