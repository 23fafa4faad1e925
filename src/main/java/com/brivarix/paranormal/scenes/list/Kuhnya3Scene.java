/*
 * Shows a view with a mirror that can be picked up once, plus a portal to Kuhnya4Scene. Picking
 * the mirror up hands the inventory work to InventoryHelper.HandleMirrorBitsPick instead of
 * pushing a class directly, then sets the taken flag and removes the sprite.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kuhnya3Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "kuhnya3Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kuhnya1Scene.class));
		
		if (!LogicHelper.getInstance().getIsKMirrorTaken()) {
			
			Sprite mirrorSprite = new Sprite(519, 251, getRegion("k3mirror"), getVBOM()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						
						InventoryHelper.HandleMirrorBitsPick();

						LogicHelper.getInstance().setIsKMirrorTaken(true);

						Kuhnya3Scene.this.unregisterTouchArea(this);
						this.detachSelf();
						
					}
					return true;
				}
			};
			attachChild(mirrorSprite);
		}
		
		// The portal spans x 333 to 518, ending just left of the mirror at x 519, so the two areas
		// never share a column.
		attachChild(new ScenePortal(333, 163, 185, 181, Kuhnya4Scene.class));
		
		super.onAttached();
	}
	
}
