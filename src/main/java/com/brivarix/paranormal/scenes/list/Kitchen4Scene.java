/*
 * Shows a view with an opener sprite that can be taken only once. Releasing a touch on it sets the
 * taken flag, adds Opener1 to the inventory and removes both the sprite and its touch area, and
 * the flag keeps onAttached from adding the sprite again.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Opener1;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kitchen4Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "kitchen4Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kitchen1Scene.class));
		
		if (!LogicHelper.getInstance().getIsKitchenOpener1Taken()) {
			attachChild(new Sprite(410, 136, getRegion("kitchen4opener"), getVBOM()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						LogicHelper.getInstance().setIsKitchenOpener1Taken(true);
						InventoryHelper.pushToInventory(Opener1.class);
						
						// Unregistering the touch area stops later releases on the detached sprite
						// from pushing a second item.
						Kitchen4Scene.this.unregisterTouchArea(this);
						this.detachSelf();
						
					}
					return true;
				}
			});
		}
		
		super.onAttached();
	}
}
