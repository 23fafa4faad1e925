/*
 * A bedroom view with nothing to interact with except the bottom button back to Bedroom1Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Bedroom4Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "bedroom4Background";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Bedroom1Scene.class));

		super.onAttached();
	}

}
