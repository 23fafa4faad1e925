/*
 * Shows the third old-hallway view as a two-step door puzzle driven by LogicHelper flags. First
 * the bolt must be fixed by tapping the door while GreyBall is the active inventory item. Then the
 * fixed bolt is tapped to turn it open. After fixing, this scene is shown again so it is built in
 * its second state. The back button and the hinge sprite are added in every state.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.GreyBall;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HallwayOld3Scene extends BaseBgScene {

    @Override
    public String getBGRegionName() {
        return "oldhw3Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld1Scene.class));
        // While the bolt is unfixed, the door area checks the active item on each release.
        if (!LogicHelper.getInstance().getIsOldHallwayBoltFixed()) {
            attachChild(getSprite(83, 125, "oldhw3bolt"));
            attachChild(new Portal(171, 176, 151, 125) {
                
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        Class activeItem = UserInterface.getActiveInventoryItem();
                        // Classes are compared by identity: only GreyBall is accepted, and any
                        // other item, or none, shows the locked-door message at the touch point.
                        if (GreyBall.class == activeItem) {
                            LogicHelper.getInstance().setIsOldHallwayBoltFixed(true);
                            UserInterface.removeFromInventory(GreyBall.class);
                            // Showing this same scene again lets its content be built from the
                            // updated flag, so the fixed bolt replaces the broken one.
                            ScenesManager.getInstance().showScene(HallwayOld3Scene.class);
                        } else {
                            UserInterface.showMessage(R.string.oldHallwayLastRoomDoor, pSceneTouchEvent);
                        }
                    }
                    return true;
                }
            });
        } else {
            if (!LogicHelper.getInstance().getIsOldHallwayBoltOpened()) {
                attachChild(new Sprite(89, 163, getRegion("oldhw3fixed"), getVBOM()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            // The flag is checked again inside the handler, so further taps while
                            // the sprite is still on screen do not start a second rotation.
                            if (!LogicHelper.getInstance().getIsOldHallwayBoltOpened()) {
                                LogicHelper.getInstance().setIsOldHallwayBoltOpened(true);
                                // Turns from 0 to -90 degrees over 1.2 seconds around the point
                                // (91, 107). The sprite keeps that pose until the scene is next
                                // built, when the opened flag leaves it out.
                                registerEntityModifier(new RotationAtModifier(1.2f, 0f, -90f, 91f, 107f));
                            }
                        }
                        return true;
                    }
                });
            }
        }
        attachChild(getSprite(539, 211, "oldhw3hinge"));
        super.onAttached();
    }
}
