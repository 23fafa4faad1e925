/*
 * Outside6Scene has a cover that the Pinchbar smashes and, behind it, a red gem that the Pinchbar
 * also pries out into the inventory. Both states live in LogicHelper flags. Outside4Scene also
 * reads the cover flag to drop its own cover sprite.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.objects.inventory.RedGem;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Outside6Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "out6Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Outside4Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Outside5Scene.class));

        // Cover and gem are exclusive: the gem appears only once the cover is open, and neither is
        // drawn once the gem is taken.
        if (!LogicHelper.getInstance().getIsOutCoverOpened()) {
            attachChild(new Sprite(165, 0, getRegion("out6cover"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // A release with the Pinchbar active sets the flag, plays the smash sound and
                    // shows this scene again, so onAttached draws the gem branch.
                    if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Pinchbar.class) {
                        LogicHelper.getInstance().setIsOutCoverOpened(true);
                        ResourcesManager.getInstance().getSound("smash").play();
                        ScenesManager.getInstance().showScene(Outside6Scene.class);
                    }
                    return true;
                }
            });
        } else if (!LogicHelper.getInstance().getIsOutRedGemTaken()) {
            attachChild(new Sprite(371, 157, getRegion("out6redgem"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Unlike the magnet in Outside5Scene, the gem needs the Pinchbar active. The
                    // Pinchbar is not removed from the inventory.
                    if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Pinchbar.class) {
                        InventoryHelper.pushToInventory(RedGem.class);
                        LogicHelper.getInstance().setIsOutRedGemTaken(true);
                        // Removed in place without reloading the scene, so the gem cannot be taken
                        // twice.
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
