/*
 * Hub view. The left and right buttons lead to Tv1Scene and HallwayOld5Scene, the clock door and
 * box cover sprites are chosen by their LogicHelper flags, and four portals open the Kuhnya2, 3, 5
 * and 7 scenes.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Kuhnya1Scene extends BaseBgScene implements IGhosted {

	@Override
	public String getBGRegionName() {
		return "kuhnya1Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Tv1Scene.class));
		attachChild(new SceneNavigateButton(SceneNavigateButton.RIGHT, HallwayOld5Scene.class));
		
		if (LogicHelper.getInstance().getIsKClockDoorOpened())
			attachChild(getSprite(59, 66, "k1clockdoorOpened"));
		else 
			attachChild(getSprite(57, 66, "k1clockdoorClosed"));
		
		if (!LogicHelper.getInstance().getIsKBoxOpened()) 			
			attachChild(getSprite(613, 258, "k1coverClosed"));
		else 
			attachChild(getSprite(615, 231, "k1coverOpened"));
		
		// The portal over the box cover leads to Kuhnya2Scene whether the cover is open or closed;
		// that scene decides what to show.
		attachChild(new ScenePortal(605, 237, 107, 91, Kuhnya2Scene.class));
		
		attachChild(new ScenePortal(322, 145, 114, 116, Kuhnya3Scene.class));
		
		attachChild(new ScenePortal(28, 16, 102, 152, Kuhnya5Scene.class));
		
		attachChild(new ScenePortal(442, 158, 90, 83, Kuhnya7Scene.class));
		
		super.onAttached();
	}
}
