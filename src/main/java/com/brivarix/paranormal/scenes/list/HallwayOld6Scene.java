/*
 * Shows the box close-up. While the box is closed, its lock area leads to the digit-roll puzzle in
 * HallwayOld7Scene. Once that puzzle sets the box flag, the open cover appears and the gate can be
 * taken. The mirror can be picked up in either state, and InventoryHelper handles that pick.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Gate;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HallwayOld6Scene extends BaseBgScene {

    @Override
    public String getBGRegionName() {
        return "oldhw6Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld5Scene.class));
        // The tap area to the combination lock exists only while the box is closed, so a solved
        // lock is never shown again.
        if (!LogicHelper.getInstance().getIsOldHallwayBoxOpened()) {
            attachChild(getSprite(195, 66, "oldhw6coverClosed"));
            attachChild(new ScenePortal(397, 245, 101, 81, HallwayOld7Scene.class));
        } else {
            attachChild(getSprite(218, 22, "oldhw6cover"));
            // The gate is offered only inside the opened box and only until its flag is set.
            if (!LogicHelper.getInstance().getIsOldHallwayGateTaken()) {
                attachChild(new Sprite(292, 159, getRegion("oldhw6gate"), getVBOM()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        // On release, the gate goes to the inventory and its flag is recorded. The
                        // sprite then removes its touch area and itself, so one tap yields one
                        // item.
                        if (pSceneTouchEvent.isActionUp()) {
                            InventoryHelper.pushToInventory(Gate.class);
                            LogicHelper.getInstance().setIsOldHallwayGateTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                });
            }
        }
        // The mirror does not depend on the box state, so it can be taken before or after the lock
        // is solved.
        if (!LogicHelper.getInstance().getIsOldHallwayMirrorTaken()) {
            attachChild(new Sprite(556, 28, getRegion("oldhw6mirror"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // The mirror goes through its own InventoryHelper routine rather than
                        // pushToInventory; its flag then hides it here and in HallwayOld5Scene.
                        InventoryHelper.HandleMirrorBitsPick();
                        LogicHelper.getInstance().setIsOldHallwayMirrorTaken(true);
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
