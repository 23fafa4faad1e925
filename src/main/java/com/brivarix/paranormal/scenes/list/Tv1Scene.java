/*
 * Builds the TV room with left and right navigation buttons. Each of five planks, the mirror and
 * the fish is drawn unless LogicHelper marks it broken or taken. The drawer spot shows a closed
 * drawer, or after the drawer is opened a closed or opened safe. Three portals lead to close-up
 * scenes, and the one over the plank area leads to Tv4Scene while plank 4 is intact and to
 * Outside1Scene once it is broken. All flags are read only when the scene attaches.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Tv1Scene extends BaseBgScene implements IGhosted {

	@Override
	public String getBGRegionName() {
		return "tv1Background";
	}

	@Override
	public void onAttached() {

		// Back button
		attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT,
				HallwayOld5Scene.class));

		attachChild(new SceneNavigateButton(SceneNavigateButton.RIGHT,
				Kuhnya1Scene.class));

		// Plank 4
		if (!LogicHelper.getInstance().getIsTvPlank4Broken()) {
			attachChild(getSprite(659, 90, "tv1plank4"));
		}
		
		// Plank 3
		if (!LogicHelper.getInstance().getIsTvPlank3Broken()) {
			attachChild(getSprite(656, 106, "tv1plank3"));
		}
		
		// Plank 2
		if (!LogicHelper.getInstance().getIsTvPlank2Broken()) {
			attachChild(getSprite(648, 135, "tv1plank2"));
		}
		
		// Plank 1
		if (!LogicHelper.getInstance().getIsTvPlank1Broken()) {
			attachChild(getSprite(661, 81, "tv1plank1"));
		}
		// Plank 0
		if (!LogicHelper.getInstance().getIsTvPlank0Broken()) {
			attachChild(getSprite(647, 78, "tv1plank0"));
		}
		
		// Mirror
		if (!LogicHelper.getInstance().getIsTvMirrorTaken()) {
			attachChild(getSprite(394, 251, "tv1mirror"));
		}

		// Fish
		if (!LogicHelper.getInstance().getIsTvFishTaken()) {
			attachChild(getSprite(323, 217, "tv1fish"));
		}

		// Drawer / Safe
		if (!LogicHelper.getInstance().getIsTvDrawerOpened()) {
			attachChild(getSprite(87, 227, "tv1drawerClosed"));
		} else {
			if (!LogicHelper.getInstance().getIsTvSafeOpened()) {
				attachChild(getSprite(92, 214, "tv1safeClosed"));
			} else {
				attachChild(getSprite(85, 220, "tv1safeOpened"));
			}
		}

		// Portals
		attachChild(new ScenePortal(309, 209, 112, 69, Tv2Scene.class));
		attachChild(new ScenePortal(123, 234, 100, 70, Tv3Scene.class));

		// Only plank 4's flag picks the portal target; the other planks affect only what is drawn.
		attachChild(new ScenePortal(681, 95, 115, 213,
				!LogicHelper.getInstance().getIsTvPlank4Broken() ? Tv4Scene.class : Outside1Scene.class));

		super.onAttached();
	}

}
