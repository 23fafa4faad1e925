/*
 * Holds four letter slots, D, A, G and F, each with its own LogicHelper flag. An unused slot gets
 * a portal that reacts only to a release while the matching letter is the active inventory item.
 * That release sets the flag, takes the letter out of the inventory and calls showScene on this
 * class, so onAttached rebuilds the view with that slot's letter sprite. The slots don't depend on
 * each other, so they can be filled in any order.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.LetterA;
import com.brivarix.paranormal.objects.inventory.LetterD;
import com.brivarix.paranormal.objects.inventory.LetterF;
import com.brivarix.paranormal.objects.inventory.LetterG;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.input.touch.TouchEvent;

public class Kitchen6Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "kitchen6Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kitchen1Scene.class));
		
		// Each slot block follows the same pattern; the letter sprite's position differs slightly
		// from its portal, as with D's portal at (303, 87) and its sprite at (294, 80).
		if (!LogicHelper.getInstance().getIsKitchenLetterDUsed()) {
			
			attachChild(new Portal(303, 87, 78, 70) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// A release with any other item, or with none, does nothing but still returns
					// true, marking the event handled.
					if (pSceneTouchEvent.isActionUp() && 
							UserInterface.getActiveInventoryItem() == LetterD.class) {
						LogicHelper.getInstance().setIsKitchenLetterDUsed(true);
						UserInterface.removeFromInventory(LetterD.class);
						// Reloading, instead of attaching the sprite here, rebuilds the scene from
						// the flags, which also drops this portal.
						ScenesManager.getInstance().showScene(Kitchen6Scene.class);
					}
					return true;
				}
			});
		} else {
			attachChild(getSprite(294, 80, "kitchen6letterD"));
		}
		
		if (!LogicHelper.getInstance().getIsKitchenLetterAUsed()) {
			
			attachChild(new Portal(512, 257, 74, 71) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && 
							UserInterface.getActiveInventoryItem() == LetterA.class) {
						LogicHelper.getInstance().setIsKitchenLetterAUsed(true);
						UserInterface.removeFromInventory(LetterA.class);
						ScenesManager.getInstance().showScene(Kitchen6Scene.class);
					}
					return true;
				}
			});
		} else {
			attachChild(getSprite(498, 260, "kitchen6letterA"));
		}
		
		if (!LogicHelper.getInstance().getIsKitchenLetterGUsed()) {
			
			attachChild(new Portal(279, 178, 76, 68) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && 
							UserInterface.getActiveInventoryItem() == LetterG.class) {
						LogicHelper.getInstance().setIsKitchenLetterGUsed(true);
						UserInterface.removeFromInventory(LetterG.class);
						ScenesManager.getInstance().showScene(Kitchen6Scene.class);
					}
					return true;
				}
			});
		} else {
			attachChild(getSprite(263, 173, "kitchen6letterG"));
		}
		
		// F is checked last; its sprite at (617, 269) sits lower than its portal origin at (631,
		// 259).
		if (!LogicHelper.getInstance().getIsKitchenLetterFUsed()) {
			
			attachChild(new Portal(631, 259, 72, 69) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && 
							UserInterface.getActiveInventoryItem() == LetterF.class) {
						LogicHelper.getInstance().setIsKitchenLetterFUsed(true);
						UserInterface.removeFromInventory(LetterF.class);
						ScenesManager.getInstance().showScene(Kitchen6Scene.class);
					}
					return true;
				}
			});
		} else {
			attachChild(getSprite(617, 269, "kitchen6letterF"));
		}
		
		// The base attach runs only after the back button and all four slots are attached.
		super.onAttached();
	}

	
	
}
