/*
 * Shows a cellar box that stays closed until the player taps it with the Pinchbar as the active
 * inventory item. Opening sets a persisted flag and asks for this same scene again, so the next
 * onAttached takes the opened branch. That branch draws the hole and, until its own flag is set, a
 * chain that can be picked up. Which state is drawn depends only on LogicHelper flags read at
 * attach time.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Chain;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class OldPodval4Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "oldpodval4Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, OldPodval1Scene.class));
        if (LogicHelper.getInstance().getIsoldPodvalBoxOpened()) {
            attachChild(getSprite(278, 69, "oldpodval4boxhole"));
            // The chain is offered only inside an opened box; once it is taken, only the hole
            // sprite is drawn here.
            if (!LogicHelper.getInstance().getIsoldPodvalChainTaken()) {
                attachChild(new Sprite(336, 178, getRegion("oldpodval4chain"), getVBOM()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            InventoryHelper.pushToInventory(Chain.class);
                            LogicHelper.getInstance().setIsoldPodvalChainTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                });
            }
        } else {
            attachChild(new Sprite(275, 70, getRegion("oldpodval4box"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // Identity comparison against the class object, so the selected item must
                        // be exactly Pinchbar. A tap with no item or any other item does nothing,
                        // but still returns true and counts as handled.
                        if (UserInterface.getActiveInventoryItem() == Pinchbar.class){
                            LogicHelper.getInstance().setIsoldPodvalBoxOpened(true);
                            ResourcesManager.getInstance().getSound("smash").play();
                            // The box sprite is not swapped here. The hole and chain appear only
                            // through the opened-box branch above, when this scene is shown again.
                            ScenesManager.getInstance().showScene(OldPodval4Scene.class);
                        }
                    }
                    return true;
                }
            });
        }
        super.onAttached();
    }
}
