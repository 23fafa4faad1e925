/*
 * Builds the main bedroom view from LogicHelper flags each time it is attached: each piece of
 * furniture is drawn in its moved or unmoved variant, and four portal rectangles lead to the
 * close-up scenes Bedroom2, 3, 5 and 6. Those close-ups set the flags, so this view reflects their
 * progress on the next attach.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Bedroom1Scene extends BaseBgScene implements IGhosted {

	@Override
	public String getBGRegionName() {
		return "bedroom1Background";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway4Scene.class));

		// ////////////// Sprites section /////////////////////

		// static sprites
		attachChild(getSprite(767, 258, "bed1box"));
		
		// counterpane
		if (LogicHelper.getInstance().getIsBedCounterpaneMoved())
			attachChild(getSprite(183, 217, "bed1counterpane"));
		else
			attachChild(getSprite(187, 204, "bed1counterpaneClosed"));

		// box doors
		if (LogicHelper.getInstance().getIsBedDoorOpened())
			attachChild(getSprite(632, 65, "bed1doors"));
		else
			attachChild(getSprite(671, 68, "bed1doorsClosed"));

		// box cover
		if (LogicHelper.getInstance().getIsBedBoxOpened()) {
			// The camera shows only while the box is open and the camera is not yet taken; it is
			// attached before the cover, so the cover is drawn over it.
			if (!LogicHelper.getInstance().getIsBedCameraTaken())
				attachChild(getSprite(471, 339, "bed1camera"));
			attachChild(getSprite(425, 277, "bed1boxCover"));
		}
		else
			attachChild(getSprite(425, 304, "bed1boxCoverClosed"));

		// ////////////// Portals section /////////////////////
		attachChild(new ScenePortal(430, 326, 124, 62, Bedroom2Scene.class));
		attachChild(new ScenePortal(690, 124, 106, 217, Bedroom3Scene.class));
		attachChild(new ScenePortal(342, 193, 206, 111, Bedroom5Scene.class));
		attachChild(new ScenePortal(5, 191, 231, 142, Bedroom6Scene.class));
			
		// Runs after every child is attached.
		super.onAttached();
	}


}
