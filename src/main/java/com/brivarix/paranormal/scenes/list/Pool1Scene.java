/*
 * Shows Pool1Scene's background, plus a bottle image while the bottle flag is clear and a portal
 * to Pool2Scene. The bottle here has no touch handler.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Pool1Scene extends BaseBgScene implements IGhosted {

	@Override
	public String getBGRegionName() {
		return "pool1Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Main1Scene.class));

        if (!LogicHelper.getInstance().getIsPoolBottleTaken()) {
            attachChild(getSprite(289, 374, "pool1bottle"));
        }

        // The 260x190 region at 182,272 opens Pool2Scene.
        attachChild(new ScenePortal(182, 272, 260, 190, Pool2Scene.class));

		super.onAttached();
	}
}
