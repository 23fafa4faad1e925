/*
 * Offers a valve in the cellar that can be taken only while the Magnet is selected. Success swaps
 * the Magnet for the Valve in the inventory and sets a persisted flag, so the valve is not rebuilt
 * on later attaches. Any other tap shows a hint message at the touch point.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Magnet;
import com.brivarix.paranormal.objects.inventory.Valve;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class OldPodval5Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "oldpodval5Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, OldPodval1Scene.class));
        if (!LogicHelper.getInstance().getIsoldPodvalValveTaken()) {
            attachChild(new Sprite(324, 38, getRegion("oldpodval5valve"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // Identity comparison against the class object: the selected item must be
                        // exactly Magnet, or the hint message is shown instead.
                        if (UserInterface.getActiveInventoryItem() == Magnet.class) {
                            InventoryHelper.pushToInventory(Valve.class);
                            UserInterface.removeFromInventory(Magnet.class);
                            // Without this flag, the next attach would draw the valve again even
                            // though it is already in the inventory.
                            LogicHelper.getInstance().setIsoldPodvalValveTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        } else {
                            UserInterface.showMessage(R.string.valveWithoutAMagnet, pSceneTouchEvent);
                        }
                    }
                    return true;
                }
            });
        }
        super.onAttached();
    }
}
