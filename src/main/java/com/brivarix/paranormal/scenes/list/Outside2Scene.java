/*
 * Shows a mirror outside that can be picked up once. A tap hands the pickup to
 * InventoryHelper.HandleMirrorBitsPick, sets a persisted flag and removes the sprite. The flag
 * keeps onAttached from recreating the mirror later.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Outside2Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "out2Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Outside1Scene.class));
        if (!LogicHelper.getInstance().getIsOutMirrorTaken()) {
            attachChild(new Sprite(474, 249, getRegion("out2mirror"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // Unlike the other pickups, no item class is pushed directly here; what
                        // reaches the inventory is left to the helper.
                        InventoryHelper.HandleMirrorBitsPick();
                        LogicHelper.getInstance().setIsOutMirrorTaken(true);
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
