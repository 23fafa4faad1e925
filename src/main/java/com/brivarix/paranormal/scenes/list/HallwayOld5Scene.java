/*
 * Builds the old-hallway hub view, with links left to Kuhnya1Scene, right to Tv1Scene, back to
 * HallwayOld1Scene and into HallwayOld6Scene. The door is first a closed sprite whose tap sets the
 * door-opened flag and shows this scene again. After that, the same rectangle becomes a portal to
 * OldPodval1Scene. The box cover and mirror sprites only reflect flags set in HallwayOld7Scene and
 * HallwayOld6Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.input.touch.TouchEvent;

public class HallwayOld5Scene extends BaseBgScene implements IGhosted {

    @Override
    public String getBGRegionName() {
        return "oldhw5Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Kuhnya1Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.RIGHT, Tv1Scene.class));
        if (!LogicHelper.getInstance().getIsOldHallwayDoorOpened()) {
            attachChild(getSprite(562, 33, "oldhw5doorClosed"));
            attachChild(new Portal(639, 97, 99, 310) {
                
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // The door needs no item: any release sets the flag, and showing the scene
                    // again swaps the closed door for the portal.
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsOldHallwayDoorOpened(true);
                        ScenesManager.getInstance().showScene(HallwayOld5Scene.class);
                    }
                    return true;
                }
            });
        } else {
            // Uses the same rectangle as the closed-door tap area, so the same spot leads
            // downstairs once the door is open.
            attachChild(new ScenePortal(639, 97, 99, 310, OldPodval1Scene.class));
        }
        // Display only: the box flag picks the closed or open cover image, at different positions
        // because the images differ in size.
        if (!LogicHelper.getInstance().getIsOldHallwayBoxOpened()) {
            attachChild(getSprite(142, 208, "oldhw5coverClosed"));
        } else {
            attachChild(getSprite(135, 192, "oldhw5cover"));
        }
        // The mirror image disappears here once it has been taken in HallwayOld6Scene.
        if (!LogicHelper.getInstance().getIsOldHallwayMirrorTaken()) {
            attachChild(getSprite(190, 218, "oldhw5mirror"));
        }
        attachChild(new ScenePortal(281, 0, 152, 181, HallwayOld1Scene.class));
        attachChild(new ScenePortal(119, 171, 126, 137, HallwayOld6Scene.class));
        super.onAttached();
    }
}
