/*
 * Builds the front-door scene. It has a key that can be picked up once, a door that leads to
 * Hallway1Scene once the key has been applied, and a doorbell that only plays a sound. The key's
 * pickup and use are tracked by two separate LogicHelper flags. Because of that, after the first
 * opening the door keeps opening on later visits without the key being selected. The scene has no
 * navigation button; the door portal is its only exit.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.inventory.DoorKey;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MainDoorScene extends BaseBgScene implements IHideAdScene {

    @Override
    public String getBGRegionName() {
        return "mainDoorBg";
    }

    @Override
    public void onAttached() {
        // The key sprite is attached only until its taken flag is set, so it does not come back on
        // later visits.
        if (!LogicHelper.getInstance().getDoorKeyTaken()) {
            attachChild(new Sprite(645, 306, getRegion("mainDoorKey"), getVBOM()) {
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setDoorKeyTaken(true);
                        InventoryHelper.pushToInventory(DoorKey.class);
                        unregisterTouchArea(this);
                        detachSelf();
                    }
                    return true;
                }
            });
        }
        // The door portal spans most of the screen. Its 410 by 457 area starts at 224, 12.
        attachChild(new Portal(224, 12, 410, 457) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    // The door opens when the key was used on an earlier visit or when DoorKey is
                    // the active item now. For example, on the second visit with no item selected,
                    // getDoorKeyUsed is true, so the unlock sound still plays and Hallway1Scene is
                    // shown.
                    if (LogicHelper.getInstance().getDoorKeyUsed() || UserInterface.getActiveInventoryItem() == DoorKey.class) {
                        LogicHelper.getInstance().setDoorKeyUsed(true);
                        UserInterface.removeFromInventory(DoorKey.class);
                        ResourcesManager.getInstance().getSound("lock_open_key").play();
                        ScenesManager.getInstance().showScene(Hallway1Scene.class);
                    } else {
                        // Any other release on the door, such as one with no key or the wrong
                        // item, only plays the locked sound and leaves all flags unchanged.
                        ResourcesManager.getInstance().getSound("lockclosed").play();
                    }
                }
                return true;
            }
        });
        // This small 41 by 68 area is the doorbell; it changes no state.
        attachChild(new Portal(155, 145, 41, 68) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    ResourcesManager.getInstance().getSound("doorbell").play();
                }
                return true;
            }
        });
        super.onAttached();
    }
}
