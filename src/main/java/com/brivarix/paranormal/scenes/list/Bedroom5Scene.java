/*
 * Close-up of the bed. The counterpane must first be moved, then the area beneath it cut with the
 * knife, which exposes a spring that yields a fish hook when the pliers are used on it. Moving the
 * counterpane sets the flag Bedroom1Scene reads to draw it moved. State lives in LogicHelper, and
 * each layout change shows this scene again.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.FishHook;
import com.brivarix.paranormal.objects.inventory.Knife;
import com.brivarix.paranormal.objects.inventory.Pliers;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Bedroom5Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "bedroom5Background";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Bedroom1Scene.class));

		// ////////////// Sprites section /////////////////////

		// counterpane
		if (!LogicHelper.getInstance().getIsBedCounterpaneMoved()) {
			attachChild(new Sprite(0, 53, getRegion("bed5counterpane"), getVBOM()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						LogicHelper.getInstance().setIsBedCounterpaneMoved(true);
						// Showing the scene again replaces the counterpane with the knife target
						// area.
						ScenesManager.getInstance().showScene(Bedroom5Scene.class);
					}
					return true;
				}
			});
		} else {
			if (LogicHelper.getInstance().getIsBedKnifeUsed()) {
				attachChild(new Sprite(320, 152, getRegion("bed5spring"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							// No flag records the hook, so the spring stays touchable; the pliers
							// are removed, so a second hook would need pliers back in the
							// inventory.
							if (UserInterface.getActiveInventoryItem() == Pliers.class) {
								InventoryHelper.pushToInventory(FishHook.class);
								UserInterface.removeFromInventory(Pliers.class);
							} else
								UserInterface.showMessage(R.string.spring, pSceneTouchEvent);
						}
						return true;
					}
				});
			}
			else {
				// A touch rectangle with no image; taps without the knife do nothing and show no
				// message.
				attachChild(new Portal(223, 127, 340, 270) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							if (UserInterface.getActiveInventoryItem() == Knife.class){
								LogicHelper.getInstance().setIsBedKnifeUsed(true);
								UserInterface.removeFromInventory(Knife.class);
								ScenesManager.getInstance().showScene(Bedroom5Scene.class);
							}
						}
						return true;
					}
				});
			}
		}
		super.onAttached();
	}

}
