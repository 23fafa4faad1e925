/*
 * Close-up of the table. It shows the photo and plank sprites only after they have been used,
 * offers the TV remote as a one-time pickup and links to OuijaScene. The remote is added as an
 * empty remote item.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.TvRemoteEmpty;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Main2Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "main2Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Main1Scene.class));

		// These sprites only reflect flags set elsewhere; this scene never sets them.
		if (LogicHelper.getInstance().getIsMainOldPhotoUsed())
			attachChild(getSprite(333, 232, "main2photo"));

		if (LogicHelper.getInstance().getIsMainOuijaPlankUsed())
			attachChild(getSprite(204, 244, "main2plank"));

		if (!LogicHelper.getInstance().getIsMainTVRemoteTaken()) {
			attachChild(new Sprite(591, 162, getRegion("main2tvremote"), getVBOM()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						InventoryHelper.pushToInventory(TvRemoteEmpty.class);
						LogicHelper.getInstance().setIsMainTVRemoteTaken(true);
						// The touch area is dropped before detaching, so no second remote can be
						// pushed.
						unregisterTouchArea(this);
						detachSelf();
					}
					return true;
				}

			});
		}

		attachChild(new ScenePortal(241, 259, 168, 42, OuijaScene.class));

		super.onAttached();

	}

}
