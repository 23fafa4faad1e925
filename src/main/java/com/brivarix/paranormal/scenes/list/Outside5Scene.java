/*
 * Outside5Scene holds teeth that the Pinchbar opens and then a magnet to pick up. Both are tracked
 * by LogicHelper flags that Outside4Scene also reads to draw its magnet. Navigation buttons lead
 * to Outside4Scene and Outside6Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Magnet;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Outside5Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "out5Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Outside4Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.RIGHT, Outside6Scene.class));

        // Three states: teeth closed, teeth open with the magnet, or both done with nothing extra
        // drawn.
        if (!LogicHelper.getInstance().getIsOutTeethOpened()) {
            attachChild(new Sprite(346, 237, getRegion("out5teeth"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Only a release with the Pinchbar active opens the teeth. The scene is then
                    // shown again so onAttached takes the magnet branch.
                    if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Pinchbar.class) {
                        LogicHelper.getInstance().setIsOutTeethOpened(true);
                        ScenesManager.getInstance().showScene(Outside5Scene.class);
                    }
                    return true;
                }
            });
        } else if (!LogicHelper.getInstance().getIsOutMagnetTaken()) {
            attachChild(new Sprite(346, 239, getRegion("out5magnet"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Any release picks up the magnet; no inventory item is needed.
                    if (pSceneTouchEvent.isActionUp()) {
                        InventoryHelper.pushToInventory(Magnet.class);
                        LogicHelper.getInstance().setIsOutMagnetTaken(true);
                        // The sprite unregisters its touch area and detaches itself in place, so
                        // the pickup needs no scene reload and cannot fire twice.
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
