/*
 * Kitchen overview with side arrows to Hallway1Scene and Main1Scene, and three tap areas leading
 * to the Kitchen2, Kitchen5 and Kitchen6 close-ups. The cover and charger sprites only reflect
 * saved flags and take no touches here.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Kitchen1Scene extends BaseBgScene implements IGhosted {

    @Override
    public String getBGRegionName() {
        return "kitchen1Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.RIGHT, Hallway1Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Main1Scene.class));
        // The box flag chooses between the open and closed cover images, which sit at different
        // offsets.
        if (LogicHelper.getInstance().getIsKitchenBoxOpened()) {
            attachChild(getSprite(118, 176, "kitchen1cover"));
        } else {
            attachChild(getSprite(132, 191, "kitchen1coverClosed"));
        }
        // The charger image appears only after its use flag is set; nothing in this scene sets
        // that flag.
        if (LogicHelper.getInstance().getIsKitchenChargerUsed()) {
            attachChild(getSprite(409, 150, "kitchen1charger"));
        }
        // Tap areas over the box, the charger spot and the far right lead to their close-ups,
        // whatever the flag state.
        attachChild(new ScenePortal(132, 175, 90, 51, Kitchen2Scene.class));
        attachChild(new ScenePortal(402, 134, 100, 68, Kitchen5Scene.class));
        attachChild(new ScenePortal(700, 120, 95, 71, Kitchen6Scene.class));
        super.onAttached();
    }
}
