/*
 * Close-up of the kitchen box. The same rectangle over the cover leads to Kitchen3Scene while the
 * box is closed and to Kitchen4Scene once the box flag is set. The knife can be picked up once and
 * is then left out on later visits.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Knife;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kitchen2Scene extends BaseBgScene {

    @Override
    public String getBGRegionName() {
        return "kitchen2Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kitchen1Scene.class));
        // Only the target of the portal and the cover image change with the flag; the tap area
        // keeps the same bounds.
        if (LogicHelper.getInstance().getIsKitchenBoxOpened()) {
            attachChild(getSprite(123, 153, "kitchen2cover"));
            attachChild(new ScenePortal(152, 253, 217, 102, Kitchen4Scene.class));
        } else {
            attachChild(getSprite(150, 230, "kitchen2coverClosed"));
            attachChild(new ScenePortal(152, 253, 217, 102, Kitchen3Scene.class));
        }
        if (!LogicHelper.getInstance().getIsKitchenKnifeTaken()) {
            attachChild(new Sprite(447, 159, getRegion("kitchen2knife"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // On release, the flag is set first, then the knife is added to the inventory.
                    // The sprite then removes its touch area and itself, so further taps cannot
                    // add a second knife.
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsKitchenKnifeTaken(true);
                        InventoryHelper.pushToInventory(Knife.class);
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
