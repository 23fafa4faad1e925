/*
 * Builds the second hallway view, with a way back to Hallway1Scene and entry to the Hallway3Scene
 * close-up. It also holds two pickups, letter A and a battery. Each pickup writes its LogicHelper
 * flag on touch-up and removes itself, so it stays gone on later visits because attachment is
 * skipped while the flag is set.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.LetterA;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Hallway2Scene extends BaseBgScene{
	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway1Scene.class));
		
		// While the box is shut, the whole cover sprite acts as a button into Hallway3Scene. Once
		// opened, the cover is replaced by its open image, the opener if still there, and a
		// smaller portal to the same scene.
		if (!LogicHelper.getInstance().getIsHallwayBoxOpened())
			attachChild(new Sprite(395, 283, getRegion("hw2cover"), getVBOM()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp())
							ScenesManager.getInstance().showScene(Hallway3Scene.class);
					return true;
				} 
			});
		
		else{
			attachChild(getSprite(400, 255, "hw2coverOpened"));
			
			if (!LogicHelper.getInstance().getIsHallwayOpenerTaken())
				attachChild(getSprite(405, 286, "hw2opener"));
			
			attachChild(new ScenePortal(417, 302, 75, 35, Hallway3Scene.class));
		}
			
		
		if (!LogicHelper.getInstance().getIsHallwayLetterATaken())
			attachChild(new Sprite(323, 94, getRegion("hw2letterA"), getVBOM()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()){ 
							// The flag is checked again inside the handler, so a repeated touch-up
							// before removal cannot add a second letter.
							if (!LogicHelper.getInstance().getIsHallwayLetterATaken()){
								InventoryHelper.pushToInventory(LetterA.class);
								LogicHelper.getInstance().setIsHallwayLetterATaken(true);
								// unregisterTouchArea resolves to the enclosing scene's method, so
								// the sprite stops getting touches before it detaches itself.
								unregisterTouchArea(this);
								detachSelf();
							}
						}
						return true;
				}
			});
		if (!LogicHelper.getInstance().getIsHallwayBatteryTaken())
			attachChild(new Sprite(269, 331, getRegion("hw2battery"), getVBOM()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp())
							if (!LogicHelper.getInstance().getIsHallwayBatteryTaken()){
								// The flag is set before the battery pick is handled, and the same
								// flag hides the battery picture in Hallway1Scene.
								LogicHelper.getInstance().setIsHallwayBatteryTaken(true);
								InventoryHelper.HandleBatteriesPick();
								unregisterTouchArea(this);
								detachSelf();
							}
					return true;
				} 
			});
		super.onAttached();
	}
	
	@Override
	public String getBGRegionName() {return "hallway2Background";}
}
