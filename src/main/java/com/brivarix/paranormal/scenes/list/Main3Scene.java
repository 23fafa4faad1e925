/*
 * Offers a crumpled paper as a one-time pickup. The sprite is added only while its flag is unset,
 * and the touch handler checks the flag again, so a repeated touch is ignored.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Main3Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "main3Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Main1Scene.class));

		if (!LogicHelper.getInstance().getIsMainCrumPaper1Taken()) {
			attachChild(new Sprite(241, 226, getRegion("main3crumpledpaper"), getVBOM()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// The flag is checked again here because a touch can arrive before the sprite
					// is detached.
					if (pSceneTouchEvent.isActionUp() && !LogicHelper.getInstance().getIsMainCrumPaper1Taken()) {
						// Any CrumpledPaper already held is removed before the push, so the pushed
						// entry is not the one removed.
						UserInterface.removeFromInventory(CrumpledPaper.class);
						LogicHelper.getInstance().setIsMainCrumPaper1Taken(true);
						InventoryHelper.pushToInventory(CrumpledPaper.class);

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
