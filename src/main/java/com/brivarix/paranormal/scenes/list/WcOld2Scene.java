/*
 * Runs a two-step barrel puzzle. The first release on the barrel with Valve active fits the valve,
 * consuming the item. The next release empties the barrel, plays the "bochka" sound and swaps the
 * valve sprites. Sprites change in place without reloading. The empty-barrel flag also drives the
 * pool in WcOld1Scene and the ball in WcOld3Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Valve;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class WcOld2Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "wcOld2Background";
    }

    @Override
    public void onAttached() {

        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, WcOld1Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.TOP, WcOld3Scene.class));

        final Sprite valveOff = getSprite(348, 156, "wcold2valveOff");
        final Sprite valveOn = getSprite(377, 157, "wcold2valveOn");

        // valveOff means fitted but not yet emptied, and valveOn means emptied, so neither shows
        // before the valve is fitted; for example, valve used and barrel full shows only valveOff.
        valveOff.setVisible(LogicHelper.getInstance().getIsWcOldValveUsed() && !LogicHelper.getInstance().getIsWcOldBarrelEmpty());
        valveOn.setVisible(LogicHelper.getInstance().getIsWcOldBarrelEmpty());

        // valveOff is attached after valveOn, so it draws on top when both are visible.
        attachChild(valveOn);
        attachChild(valveOff);

        // Once the barrel is empty on entry, the puzzle zone is left out entirely.
        if (!LogicHelper.getInstance().getIsWcOldBarrelEmpty()) {
            attachChild(new Portal(307f, 116f, 199f, 151f) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // Re-checked because the portal stays attached after emptying during this
                        // visit, so later releases do nothing.
                        if(!LogicHelper.getInstance().getIsWcOldBarrelEmpty()) {
                            if (LogicHelper.getInstance().getIsWcOldValveUsed()) {
                                LogicHelper.getInstance().setIsWcOldBarrelEmpty(true);
                                ResourcesManager.getInstance().getSound("bochka").play();
                                valveOff.setVisible(false);
                                valveOn.setVisible(true);
                            } else {
                                // Releases without the Valve as active item are ignored.
                                if (UserInterface.getActiveInventoryItem() == Valve.class) {
                                    LogicHelper.getInstance().setIsWcOldValveUsed(true);
                                    UserInterface.removeFromInventory(Valve.class);
                                    valveOff.setVisible(true);
                                }
                            }
                        }
                    }
                    return true;
                }
            });
        }

        super.onAttached();
    }
}
