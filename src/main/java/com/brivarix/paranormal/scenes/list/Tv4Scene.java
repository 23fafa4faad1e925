/*
 * Shows the boarded door by the old TV, with one sprite per unbroken plank and a bottom button
 * back to Tv1Scene. While the Pinchbar is the active item, a tap area over the door breaks one
 * plank per tap; otherwise it shows a message. Once every plank is broken, the area is replaced by
 * a portal to Outside1Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.input.touch.TouchEvent;

public class Tv4Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "tv4Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Tv1Scene.class));

		if (!LogicHelper.getInstance().getIsTvPlank4Broken()) {
			attachChild(getSprite(151, 25, "tv4plank4"));
		}
		if (!LogicHelper.getInstance().getIsTvPlank3Broken()) {
			attachChild(getSprite(154, 107, "tv4plank3"));
		}
		if (!LogicHelper.getInstance().getIsTvPlank2Broken()) {
			attachChild(getSprite(161, 248, "tv4plank2"));
		}
		if (!LogicHelper.getInstance().getIsTvPlank1Broken()) {
			attachChild(getSprite(219, 49, "tv4plank1"));
		}
		if (!LogicHelper.getInstance().getIsTvPlank0Broken()) {
			// Plank 0 is attached last, and it is also the first one the Pinchbar breaks.
			attachChild(getSprite(148, 0, "tv4plank0"));
		}
		// Planks break in order 0 to 4, so plank 4 being broken means all five are; five Pinchbar
		// taps open the door.
		if (!LogicHelper.getInstance().getIsTvPlank4Broken()) {
			attachChild(new Portal(270, 41, 278, 422) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						if(UserInterface.getActiveInventoryItem() == Pinchbar.class){
							// Breaks the lowest-numbered intact plank (with 0 and 1 already
							// broken, this tap breaks 2), then re-shows the scene so the sprites
							// and door match the flags.
							if (!LogicHelper.getInstance().getIsTvPlank0Broken()) {
								LogicHelper.getInstance().setIsTvPlank0Broken(true);
							} else if (!LogicHelper.getInstance().getIsTvPlank1Broken()) {
								LogicHelper.getInstance().setIsTvPlank1Broken(true);		
							} else if (!LogicHelper.getInstance().getIsTvPlank2Broken()) {
								LogicHelper.getInstance().setIsTvPlank2Broken(true);								
							} else if (!LogicHelper.getInstance().getIsTvPlank3Broken()) {
								LogicHelper.getInstance().setIsTvPlank3Broken(true);								
							} else if (!LogicHelper.getInstance().getIsTvPlank4Broken()) {
								LogicHelper.getInstance().setIsTvPlank4Broken(true);								
							}
							ScenesManager.getInstance().showScene(Tv4Scene.class);
						} else{
							UserInterface.showMessage(R.string.oldTvOutsideDoor,pSceneTouchEvent);
						}
					}
					return true;
				}
			});
		} else {
			attachChild(new ScenePortal(270, 41, 278, 422, Outside1Scene.class));			
		}

		super.onAttached();
	}
}
