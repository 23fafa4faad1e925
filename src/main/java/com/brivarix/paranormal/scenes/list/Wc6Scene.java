/*
 * Shows a view with exits to Wc1Scene and Wc5Scene and, until the plug-taken flag is set, a plug
 * sprite that moves Plug into the inventory on release. That item is the one Wc3Scene's drain
 * accepts.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Plug;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Wc6Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "wc6Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Wc1Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.TOP, Wc5Scene.class));

        if (!LogicHelper.getInstance().getIsWcPlugWasTaken()) {
            attachChild(new Sprite(373f, 261f, getRegion("wc6plug"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // The flag is set so rebuilds omit the sprite; unregistering then
                        // detaching stops it from taking more touches in this visit.
                        LogicHelper.getInstance().setIsWcPlugWasTaken(true);
                        InventoryHelper.pushToInventory(Plug.class);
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
