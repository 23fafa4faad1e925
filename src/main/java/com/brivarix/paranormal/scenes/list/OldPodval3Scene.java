/*
 * Builds a cellar view with a back button to OldPodval1Scene and a rag sprite that can be tapped
 * to pick it up. The rag is offered only while the LogicHelper flag says it has not been taken.
 * That flag is read on every attach, so once it is set the rag never reappears.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Rag;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class OldPodval3Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "oldpodval3Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, OldPodval1Scene.class));
        if (!LogicHelper.getInstance().getIsoldPodvalRagTaken()) {
            attachChild(new Sprite(342, 209, getRegion("oldpodval3rag"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Acting only on touch-up means a tap adds the rag once. The flag is set
                    // before the sprite detaches, so later attaches skip it.
                    if (pSceneTouchEvent.isActionUp()) {
                        InventoryHelper.pushToInventory(Rag.class);
                        LogicHelper.getInstance().setIsoldPodvalRagTaken(true);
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
