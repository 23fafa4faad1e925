/*
 * Builds the old hallway from three LogicHelper flags: the bolt, the first door and the second
 * door. Each door the player can open is a sprite whose touch-up sets its flag and reloads this
 * scene. The rebuilt scene then shows the open image and a portal instead. A portal to
 * HallwayOld2Scene is attached in every state.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HallwayOld1Scene extends BaseBgScene implements IGhosted{

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld5Scene.class));
		
		// The inner if and else form one statement, so the last else pairs with the bolt check.
		// With the bolt closed, the bolted door leads to HallwayOld3Scene. With the bolt open but
		// the door shut, the door can be tapped open. With both open, a portal to Last1Scene is
		// added.
		if (LogicHelper.getInstance().getIsOldHallwayBoltOpened())
			if (!LogicHelper.getInstance().getIsOldHallwayDoor1Opened()){
				attachChild(new Sprite(74, 16, getRegion("oldhw1doorClosed"), getVBOM()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionUp()){
								LogicHelper.getInstance().setIsOldHallwayDoor1Opened(true);
								ScenesManager.getInstance().showScene(HallwayOld1Scene.class);
							}
						return true;
					}
				});
				attachChild(getSprite(74, 137,"oldhw1boltOpened"));
			}
			else{
				attachChild(getSprite(203, 16, "oldhw1door"));
				attachChild(getSprite(74, 137,"oldhw1boltAndDoorOpened"));
				attachChild(new ScenePortal(134, 35, 85, 352, Last1Scene.class));
			}
		else{	
			attachChild(getSprite(74, 16, "oldhw1doorClosed"));
			attachChild(getSprite(88, 193,"oldhw1bolt"));
			attachChild(new ScenePortal(110, 22, 131, 363, HallwayOld3Scene.class));
		}
			
		
		// The second door follows the same pattern without depending on the bolt, and once opened
		// it leads to WcOld1Scene.
		if (!LogicHelper.getInstance().getIsOldHallwayDoor2Opened())
			attachChild(new Sprite(553, 41, getRegion("oldhw1door2Closed"), getVBOM()){
								@Override
								public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										float pTouchAreaLocalX, float pTouchAreaLocalY) {
										if (pSceneTouchEvent.isActionUp()){
											LogicHelper.getInstance().setIsOldHallwayDoor2Opened(true);
											ScenesManager.getInstance().showScene(HallwayOld1Scene.class);
										}
									return true;
								}
							});
		else{
			attachChild(getSprite(651, 54, "oldhw1door2"));
			attachChild(new ScenePortal(604, 66, 136, 222, WcOld1Scene.class));
		}
		
		attachChild(new ScenePortal(402, 230, 131, 83, HallwayOld2Scene.class));
		
		super.onAttached();
	}

	@Override
	public String getBGRegionName() {return "oldhw1Background";}

}
