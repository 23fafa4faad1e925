/*
 * Shows a console view in two states chosen by the console-opened flag. While closed, one large
 * portal opens it on release and reloads the scene. When open, a different background is used and
 * battery and letter F sprites can each be picked once. Every pickup sets its flag before
 * detaching, so later rebuilds leave it out. The exits to Wc1Scene and Wc6Scene are there in both
 * states.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.LetterF;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Wc5Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        // The background is chosen on each call, and the reload after opening relies on this
        // returning the opened region.
        return (LogicHelper.getInstance().getIsWcConsoleOpened()) ? "wc5_1Background" : "wc5Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.LEFT, Wc1Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Wc6Scene.class));

        if (!LogicHelper.getInstance().getIsWcConsoleOpened()) {
            attachChild(new Portal(257f, 54f, 315f, 399f) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsWcConsoleOpened(true);
                        // Reloading re-runs onAttached, which now takes the opened branch and
                        // shows the pickable items.
                        ScenesManager.getInstance().showScene(Wc5Scene.class);
                    }
                    return true;
                }
            });
        } else {
            if (!LogicHelper.getInstance().getIsWcBatteryTaken()) {
                attachChild(new Sprite(476f, 291f, getRegion("wc5battery"), getVBOM()){
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        // The flag check means a second release reaching this sprite before it is
                        // gone does not pick the battery twice.
                        if (pSceneTouchEvent.isActionUp() && !LogicHelper.getInstance().getIsWcBatteryTaken()) {
                            LogicHelper.getInstance().setIsWcBatteryTaken(true);
                            // The battery goes through InventoryHelper.HandleBatteriesPick, not
                            // pushToInventory as the letter does.
                            InventoryHelper.HandleBatteriesPick();
                            // The touch area is unregistered before detaching, so the removed
                            // sprite gets no further touches.
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                });
            }

            if (!LogicHelper.getInstance().getIsWcLetterFTaken()) {
                attachChild(new Sprite(418f, 67f, getRegion("wc5letterF"), getVBOM()){
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        // Unlike the battery, this release handler does not check the taken flag
                        // before adding LetterF.
                        if (pSceneTouchEvent.isActionUp()) {
                            InventoryHelper.pushToInventory(LetterF.class);
                            LogicHelper.getInstance().setIsWcLetterFTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                });
            }
        }

        super.onAttached();
    }
}
