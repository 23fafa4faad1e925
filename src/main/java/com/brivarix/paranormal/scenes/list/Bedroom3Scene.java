/*
 * Close-up of the closet, driven by four LogicHelper flags that form a fixed sequence: unlock the
 * lock with the clip, open the door, smash the inner box with the axe, then take the net. Each
 * step that changes the layout sets its flag and asks ScenesManager to show this scene again so
 * the new state is drawn; the net pickup instead removes its own sprite.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Axe;
import com.brivarix.paranormal.objects.inventory.Clip;
import com.brivarix.paranormal.objects.inventory.Net;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Bedroom3Scene extends BaseBgScene implements IHideAdScene {

	@Override
	public String getBGRegionName() {
		// Picked from the door flag each time the background region is requested.
		return LogicHelper.getInstance().getIsBedDoorOpened() ? "bedroom3_1Background" : "bedroom3Background";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Bedroom1Scene.class));

		// ////////////// Sprites section /////////////////////
		if (!LogicHelper.getInstance().getIsBedDoorOpened()) {
			if (LogicHelper.getInstance().getIsBedLockUnlocked()) {
				// Tapping the unlocked lock opens the door; no item is needed.
				attachChild(new Sprite(365, 234, getRegion("bed3lockUnlocked"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							LogicHelper.getInstance().setIsBedDoorOpened(true);
							ScenesManager.getInstance().showScene(Bedroom3Scene.class);
						}
						return true;
					}
				});
			} else {
				attachChild(new Sprite(368, 238, getRegion("bed3lock"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							// Only the clip works here: it is removed from the inventory and the
							// lock flag is set, while any other item, or none, just shows the
							// closet message at the touch point.
							if (UserInterface.getActiveInventoryItem() == Clip.class) {
								LogicHelper.getInstance().setIsBedLockUnlocked(true);
								UserInterface.removeFromInventory(Clip.class);
								ScenesManager.getInstance().showScene(Bedroom3Scene.class);
							} else
								UserInterface.showMessage(R.string.bedroomCloset, pSceneTouchEvent);
						}
						return true;
					}
				});
			}
		} else {
			if (!LogicHelper.getInstance().getIsBedBoxCrashed()) {
				attachChild(new Sprite(343, 319, getRegion("bed3box"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							// With the axe active, the box is marked smashed and the smash sound
							// plays; the axe is not removed from the inventory.
							if (UserInterface.getActiveInventoryItem() == Axe.class) {
								LogicHelper.getInstance().setIsBedBoxCrashed(true);
								ResourcesManager.getInstance().getSound("smash").play();
								ScenesManager.getInstance().showScene(Bedroom3Scene.class);
							} else
								UserInterface.showMessage(R.string.bedroomClosetBox, pSceneTouchEvent);
						}
						return true;
					}
				});
			} else {
				attachChild(getSprite(264, 318, "bed3boxCrashed"));

				// The net appears only after the box is smashed and until it is taken; taking it
				// detaches the sprite instead of redrawing the scene.
				if (!LogicHelper.getInstance().getIsBedNetTaken())
					attachChild(new Sprite(267, 331, getRegion("bed3boxNet"), getVBOM()) {
						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
								float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionUp()){
								LogicHelper.getInstance().setIsBedNetTaken(true);
								InventoryHelper.pushToInventory(Net.class);
								Bedroom3Scene.this.unregisterTouchArea(this);
								this.detachSelf();
							}
							return true;
						}
					});
			}
		}

		super.onAttached();
	}

}
