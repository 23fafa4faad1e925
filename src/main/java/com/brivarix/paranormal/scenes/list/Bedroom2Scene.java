/*
 * Close-up of the bed box. While the box is closed, it shows a closed cover and a portal to
 * Puzzle2Scene; once open, it shows the raised cover and, until taken, a camera that can be picked
 * up. The box-opened flag is only read here.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Camera;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Bedroom2Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "bedroom2Background";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Bedroom1Scene.class));

		if (!LogicHelper.getInstance().getIsBedBoxOpened()) {

			Sprite boxCoverSprite = getSprite(148, 130, "bed2BoxCoverClosed");
			attachChild(boxCoverSprite);

			// ////////////// Portals section /////////////////////
			attachChild(new ScenePortal(320, 149, 164, 76, Puzzle2Scene.class));
		} else {
			Sprite boxCoverSprite = getSprite(156, 27, "bed2BoxCover");
			attachChild(boxCoverSprite);

			if (!LogicHelper.getInstance().getIsBedCameraTaken()) {
				// Acts only on touch release: it sets the shared taken flag, which also hides the
				// camera in Bedroom1Scene, adds Camera to the inventory, then unregisters and
				// detaches itself so a second tap cannot add it twice. Returning true consumes
				// every touch on it, including down and move.
				Sprite cameraSprite = new Sprite(321, 167, getRegion("bed2camera"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()){
							LogicHelper.getInstance().setIsBedCameraTaken(true);
							InventoryHelper.pushToInventory(Camera.class);
							Bedroom2Scene.this.unregisterTouchArea(this);
							this.detachSelf();
						}
						return true;
					}
				};
				attachChild(cameraSprite);
			}
		}


		super.onAttached();
	}

}
