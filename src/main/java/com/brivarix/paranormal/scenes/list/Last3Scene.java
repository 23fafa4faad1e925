/*
 * Offers the dirty stone bar as a one-time pickup. Taking it sets the flag, which also removes the
 * bar sprite from Last1Scene, and removes the sprite here.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.StoneBarDirty;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Last3Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "last3Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Last1Scene.class));

		// Skipped once taken, so the bar cannot be picked up twice across visits.
		if (!LogicHelper.getInstance().getIsLastBarTaken()) {
			attachChild(new Sprite(305, 146, getRegion("last3bar"), getVBOM()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						InventoryHelper.pushToInventory(StoneBarDirty.class);
						LogicHelper.getInstance().setIsLastBarTaken(true);
						// Dropping the touch area first keeps a later touch from pushing a
						// duplicate.
						unregisterTouchArea(this);
						detachSelf();
					}
					return true;
				}

			});
		}

		super.onAttached();
	}

}
