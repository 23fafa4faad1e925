package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

/**
 * Main room hub linking to the hallway, the kitchen and five close-up scenes. The wall spot shows
 * the opened safe, the closed safe once it has been revealed, or else the wall picture. The TV
 * sprite is added only after the remote has been used.
 */
public class Main1Scene extends BaseBgScene implements IGhosted {

	@Override
	public String getBGRegionName() {
		return "main1Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Hallway1Scene.class));
		attachChild(new SceneNavigateButton(SceneNavigateButton.RIGHT, Kitchen1Scene.class));

		// Opened takes priority over shown, so an opened safe never falls back to the closed
		// sprite.
		if (LogicHelper.getInstance().getIsMainSafeOpened()) {
			attachChild(getSprite(288, 114, "main1safeOpened"));
		} else {
			if (LogicHelper.getInstance().getIsMainSafeShown())
				attachChild(getSprite(286, 106, "main1safe"));
			else
				attachChild(getSprite(296, 104, "main1wallpicture"));
		}

		if (LogicHelper.getInstance().getIsMainTVRemoteUsed()) {
			attachChild(getSprite(91, 183, "main1tv"));
		}
		// Portals are added after the sprites and stay available in every state.
		attachChild(new ScenePortal(532, 258, 113, 88, Main3Scene.class));
		attachChild(new ScenePortal(80, 208, 134, 92, Main4Scene.class));
		attachChild(new ScenePortal(240, 254, 116, 59, Main2Scene.class));
		attachChild(new ScenePortal(309, 115, 62, 53, Main5Scene.class));
		attachChild(new ScenePortal(673, 61, 114, 261, Pool1Scene.class));

		super.onAttached();
	}

}
