/*
 * Shows a Podval corner with an axe and a charger, each added as a pickup only while its taken
 * flag is clear. A release on either marks it taken, puts it in the inventory, and removes its
 * touch area and sprite.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Axe;
import com.brivarix.paranormal.objects.inventory.Charger;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Podval2Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "podval2Background";
	}

	@Override
	public void onAttached() {
		// The bottom button leads back to Podval1Scene.
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Podval1Scene.class));

        // The axe flag is shared with Podval1Scene, which draws its own axe image only while this
        // flag stays clear.
        if (!LogicHelper.getInstance().getIsPodvalAxeTaken()) {
            attachChild(new Sprite(174, 264, getRegion("podval2axe"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsPodvalAxeTaken(true);
                        InventoryHelper.pushToInventory(Axe.class);
                        // Unregistering the touch area as well as detaching keeps the removed
                        // sprite from catching later touches.
                        unregisterTouchArea(this);
                        detachSelf();
                    }
                    return true;
                }
            });
        }

        if (!LogicHelper.getInstance().getIsPodvalChargerTaken()) {
            // The charger at 193,49 follows the same pickup pattern with its own flag.
            attachChild(new Sprite(193, 49, getRegion("podval2charger"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsPodvalChargerTaken(true);
                        InventoryHelper.pushToInventory(Charger.class);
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
