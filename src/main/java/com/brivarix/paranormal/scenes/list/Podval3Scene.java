/*
 * Shows the Podval spot where the stick lies, as a pickup while its taken flag is clear.
 * Podval1Scene reads the same flag to hide its own stick image.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Stick;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Podval3Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "podval3Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Podval1Scene.class));

        if (!LogicHelper.getInstance().getIsPodvalStickTaken()) {
            // On release the stick is flagged, pushed to the inventory, and its touch area and
            // sprite are removed, so it vanishes without the scene being rebuilt.
            attachChild(new Sprite(157, 154, getRegion("podval3stick"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsPodvalStickTaken(true);
                        InventoryHelper.pushToInventory(Stick.class);
                        unregisterTouchArea(this);
                        detachSelf();
                    }
                    return true;
                }
            });
        }

        super.onAttached();
	}
}
