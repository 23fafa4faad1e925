/*
 * Builds the second pool view with a bottom button back to the first pool scene and, while the
 * bottle is still untaken, a touchable bottle sprite. Releasing a touch on the bottle while the
 * insect net is the active item puts the bottle in the inventory, records it in LogicHelper,
 * removes the net and takes the sprite off the scene. Any other release shows a hint message.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Bottle;
import com.brivarix.paranormal.objects.inventory.InsectNet;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Pool2Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "pool2Background";
	}

	@Override
	public void onAttached() {

		// Back button
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM,
				Pool1Scene.class));

		// Bottle
		if (!LogicHelper.getInstance().getIsPoolBottleTaken()) {

			Sprite bottle = new Sprite(378, 159, getRegion("pool2bottle"),
					getVBOM()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only finger-up acts, so one tap triggers the pickup or message once.
					if (pSceneTouchEvent.isActionUp()) {

						if (UserInterface.getActiveInventoryItem() == InsectNet.class) {
							InventoryHelper.pushToInventory(Bottle.class);
							LogicHelper.getInstance().setIsPoolBottleTaken(true);
							UserInterface
									.removeFromInventory(InsectNet.class);
							// The touch area is unregistered as well as detached, so the removed
							// sprite can no longer receive touches.
							unregisterTouchArea(this);
							detachSelf();
						} else {
							UserInterface.showMessage(R.string.poolbottle,
									pSceneTouchEvent);
						}
					}
					return true;
				}
			};
			attachChild(bottle);
		}

		super.onAttached();
	}

}
