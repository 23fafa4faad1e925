/*
 * Builds the second old-hallway view from two saved flags in LogicHelper. While the cover is
 * closed, it shows the cover and a tap area leading to the rotation puzzle in HallwayOld4Scene.
 * Once the cover is opened, it offers the flashlight until it is picked up.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Flashlight;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HallwayOld2Scene extends BaseBgScene {

    @Override
    public String getBGRegionName() {
        return "oldhw2Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld1Scene.class));
        // The portal to the puzzle exists only while the cover flag is false; HallwayOld4Scene
        // sets that flag when the puzzle is solved.
        if (!LogicHelper.getInstance().getIsOldHallwayCoverOpened()) {
            attachChild(getSprite(170, 0, "oldhw2cover"));
            attachChild(new ScenePortal(328, 129, 200, 155, HallwayOld4Scene.class));
        } else {
            // The flashlight sprite is created only while its flag is false, so after it is taken
            // it is not rebuilt on later attaches.
            if (!LogicHelper.getInstance().getIsOldHallwayFlashlightTaken()) {
                attachChild(new Sprite(297, 188, getRegion("oldhw2flashlight"), getVBOM()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        // Acting only on release means one tap picks the item up once: the handler
                        // adds it to the inventory, records the flag, then drops its own touch
                        // area and sprite.
                        if (pSceneTouchEvent.isActionUp()) {
                            InventoryHelper.pushToInventory(Flashlight.class);
                            LogicHelper.getInstance().setIsOldHallwayFlashlightTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        // Returning true for every event, not just the release, keeps down and
                        // move events from passing to whatever lies underneath.
                        return true;
                    }
                });
            }
        }
        super.onAttached();
    }
}
