/*
 * Holds the three gem sockets and the plank for the last area. Each socket is an invisible hotspot
 * that accepts only its matching gem. Using a gem sets its flag, removes it from the inventory and
 * calls HandleGemUsed. When all three gems are in, that method arms the laser in Last1Scene and
 * switches there; otherwise it rebuilds this scene so the placed gem sprite shows.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.GreenGem;
import com.brivarix.paranormal.objects.inventory.OldPlank;
import com.brivarix.paranormal.objects.inventory.RedGem;
import com.brivarix.paranormal.objects.inventory.YellowGem;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Last2Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "last2Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Last1Scene.class));

		// Each gem either shows as placed or offers a hotspot, never both, depending on its flag.
		if (LogicHelper.getInstance().getIsLastRedGemUsed()) {
			attachChild(getSprite(359, 144, "last2redgem"));
		} else {
			attachChild(new Portal(365, 150, 56, 51) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only a touch release with the red gem selected is accepted; any other touch
					// is swallowed.
					if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == RedGem.class) {
						LogicHelper.getInstance().setIsLastRedGemUsed(true);
						UserInterface.removeFromInventory(RedGem.class);
						HandleGemUsed();
					}
					return true;
				}

			});
		}

		if (LogicHelper.getInstance().getIsLastYellowGemUsed()) {
			attachChild(getSprite(432, 184, "last2yellowgem"));
		} else {
			attachChild(new Portal(443, 179, 45, 47) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == YellowGem.class) {
						LogicHelper.getInstance().setIsLastYellowGemUsed(true);
						UserInterface.removeFromInventory(YellowGem.class);
						HandleGemUsed();
					}
					return true;
				}

			});
		}

		if (LogicHelper.getInstance().getIsLastGreenGemUsed()) {
			attachChild(getSprite(314, 185, "last2greengem"));
		} else {
			attachChild(new Portal(324, 190, 46, 47) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == GreenGem.class) {
						LogicHelper.getInstance().setIsLastGreenGemUsed(true);
						UserInterface.removeFromInventory(GreenGem.class);
						HandleGemUsed();
					}
					return true;
				}

			});
		}

		// The plank can be picked up once; Last1Scene also hides its plank once this flag is set.
		if (!LogicHelper.getInstance().getIsLastPlankTaken()) {
			attachChild(new Sprite(612, 232, getRegion("last2plank"), getVBOM()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						InventoryHelper.pushToInventory(OldPlank.class);
						LogicHelper.getInstance().setIsLastPlankTaken(true);
						// Unregistering before detaching stops further touches from adding a
						// second plank.
						unregisterTouchArea(this);
						detachSelf();
					}
					return true;
				}

			});
		}

		super.onAttached();
	}

	/**
	 * Checks all three gem flags after each placement. For example, with red and yellow in,
	 * placing green makes all three true and arms the laser; if only one is in, the scene is
	 * rebuilt.
	 */
	private void HandleGemUsed() {
		if (LogicHelper.getInstance().getIsLastRedGemUsed() && LogicHelper.getInstance().getIsLastYellowGemUsed()
				&& LogicHelper.getInstance().getIsLastGreenGemUsed()) {
			// Both the static field and the persistent flag are set; Last1Scene reads the flag.
			Last1Scene.ShowLaserAnimation = true;
			LogicHelper.getInstance().setIsLastReadyToShowLaser(true);
			ScenesManager.getInstance().showScene(Last1Scene.class);
		} else {
			ScenesManager.getInstance().showScene(Last2Scene.class);
		}
	}

}
