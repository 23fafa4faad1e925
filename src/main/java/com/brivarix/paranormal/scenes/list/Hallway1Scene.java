/*
 * Builds the first hallway each time it is attached, reading LogicHelper flags to choose between a
 * locked door and a portal to Podval1Scene, and whether the box cover and battery pictures appear.
 * Unlocking happens in the door's touch handler, which writes the flag and reloads this scene so
 * the door is rebuilt as a portal.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.SilverKey;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Hallway1Scene extends BaseBgScene implements IGhosted{

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Kitchen1Scene.class));
		attachChild(new SceneNavigateButton(SceneNavigateButton.RIGHT, Main1Scene.class));
		
		boolean isOpen = LogicHelper.getInstance().getIsHallwayDoorOpened();
		if (!isOpen)
			attachChild(new Sprite(591, 66, getRegion("hw1doorClosed"), getVBOM()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Acts on touch-up only. With SilverKey as the active item it marks the
						// door open, removes the key from inventory and reloads the scene;
						// otherwise it shows a message. Returning true consumes every touch, down
						// events included.
						if (pSceneTouchEvent.isActionUp())
							if (UserInterface.getActiveInventoryItem() == SilverKey.class){
								LogicHelper.getInstance().setIsHallwayDoorOpened(true);
								UserInterface.removeFromInventory(SilverKey.class);
								ScenesManager.getInstance().showScene(Hallway1Scene.class);
							}
							else
								UserInterface.showMessage(R.string.podval_door, pSceneTouchEvent);
						return true;
				}
			});
		else
			attachChild(new ScenePortal(636, 87, 95, 344, Podval1Scene.class));
		
		if (LogicHelper.getInstance().getIsHallwayBoxOpened())
			attachChild(getSprite(250, 239, "hw1cover"));
		
		// Only a picture here; the battery is picked up in Hallway2Scene, which sets the same
		// flag.
		if (!LogicHelper.getInstance().getIsHallwayBatteryTaken())
			attachChild(getSprite(246, 288, "hw1battery"));
		
		attachChild(new ScenePortal(195, 157, 108, 205, Hallway2Scene.class));
		attachChild(new ScenePortal(288, 12, 152, 178, Hallway4Scene.class));
		super.onAttached();
	}

	@Override
	public String getBGRegionName() {return "hallway1Background";}
}
