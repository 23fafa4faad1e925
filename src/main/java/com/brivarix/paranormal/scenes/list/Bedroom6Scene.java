/*
 * Close-up of a locked box. While locked, it shows a closed cover over a touch area that opens
 * with the gold key; once open, it shows the raised cover, a photo and a letter D, each picked up
 * separately. Each pickup has its own taken flag, so taking one leaves the other in place, and the
 * flags keep them from reappearing when the scene is rebuilt.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.GoldKey;
import com.brivarix.paranormal.objects.inventory.LetterD;
import com.brivarix.paranormal.objects.inventory.Photo;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Bedroom6Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "bedroom6Background";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Bedroom1Scene.class));

		// ////////////// Sprites section /////////////////////

		if (!LogicHelper.getInstance().getIsBedGoldKeyUsed()) {
			attachChild(getSprite(193, 72, "bed6coverClosed"));

			// ////////////// Portals section /////////////////////
			attachChild(new Portal(366, 245, 100, 90) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						// The gold key is removed from the inventory and the scene is shown again
						// to draw the open box; any other item shows the box message at the touch
						// point.
						if (UserInterface.getActiveInventoryItem() == GoldKey.class) {
							LogicHelper.getInstance().setIsBedGoldKeyUsed(true);
							UserInterface.removeFromInventory(GoldKey.class);
							ScenesManager.getInstance().showScene(Bedroom6Scene.class);
						} else
							UserInterface.showMessage(R.string.bedroomBox, pSceneTouchEvent);
					}
					return true;
				}
			});
		} else {

			attachChild(getSprite(173, 0, "bed6cover"));

			if (!LogicHelper.getInstance().getIsBedPhotoTaken()) {
				attachChild(new Sprite(257, 193, getRegion("bed6photo"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							// Adds the photo to the inventory before setting its flag, then
							// unregisters and detaches the sprite so later taps cannot repeat the
							// pickup.
							InventoryHelper.pushToInventory(Photo.class);
							LogicHelper.getInstance().setIsBedPhotoTaken(true);
							Bedroom6Scene.this.unregisterTouchArea(this);
							this.detachSelf();
						}
						return true;
					}
				});
			}
			
			if (!LogicHelper.getInstance().getIsBedLetterDTaken()) {
				attachChild(new Sprite(482, 211, getRegion("bed6letterD"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							// Same pickup pattern as the photo, for the letter D.
							InventoryHelper.pushToInventory(LetterD.class);
							LogicHelper.getInstance().setIsBedLetterDTaken(true);
							Bedroom6Scene.this.unregisterTouchArea(this);
							this.detachSelf();
						}
						return true;
					}
				});
			}
		}


		// Called after the branch so the base class sees the complete set of children.
		super.onAttached();
	}

}
