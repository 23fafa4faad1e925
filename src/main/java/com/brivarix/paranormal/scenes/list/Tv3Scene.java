/*
 * Shows the TV-room drawer and safe in three stages driven by saved flags, with a bottom button
 * back to Tv1Scene. A closed drawer is a tap area that opens it. An opened drawer shows the safe:
 * its closed form leads to the Tv5Scene dial puzzle, and its opened form, set by that puzzle,
 * offers the PhoneNumber paper once.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.PhoneNumber;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Tv3Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "tv3Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Tv1Scene.class));

		if (LogicHelper.getInstance().getIsTvDrawerOpened()) {
			
			attachChild(getSprite(33,126, "tv3drawerOpened"));
			if (!LogicHelper.getInstance().getIsTvSafeOpened()) {
				attachChild(getSprite(264, 218, "tv3safeClosed"));
				
				// Uses the same rectangle as the drawer tap area, so a tap on the same spot now
				// opens the safe puzzle.
				attachChild(new ScenePortal(298, 162, 209, 162, Tv5Scene.class));
			} else {
				attachChild(getSprite(251, 209, "tv3safeOpened"));
				if (!LogicHelper.getInstance().getIsTvPaperTaken()) {
					attachChild(new Sprite(362, 258, getRegion("tv3paper"), getVBOM()){
						@Override
						public boolean onAreaTouched(
								TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							// The taken flag keeps the paper from being created on later attaches.
							if (pSceneTouchEvent.isActionUp()) {
								InventoryHelper.pushToInventory(PhoneNumber.class);
								LogicHelper.getInstance().setIsTvPaperTaken(true);
								unregisterTouchArea(this);
								detachSelf();
							}
							return true;
						}
					});
				}
			}
		} else {
			Portal drawer = new Portal(298, 162, 209, 162) {
				
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// On release, sets the flag and re-shows this scene so the opened-drawer
					// branch is drawn.
					if (pSceneTouchEvent.isActionUp()) {
						LogicHelper.getInstance().setIsTvDrawerOpened(true);
						ScenesManager.getInstance().showScene(Tv3Scene.class);
					}
					return true;
				}
			};
			attachChild(drawer);
		}

		super.onAttached();
	}
}
