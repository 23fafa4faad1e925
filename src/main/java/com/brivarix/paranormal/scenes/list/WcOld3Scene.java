/*
 * Shows the barrel's water until WcOld2Scene empties it; after that, a ball sprite appears that
 * adds GreyBall to the inventory when released and is then removed.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.GreyBall;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class WcOld3Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "wcOld3Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, WcOld2Scene.class));

        // The ball is offered only when the barrel is empty and the ball-taken flag is still
        // false.
        if(!LogicHelper.getInstance().getIsWcOldBarrelEmpty()) {
            attachChild(getSprite(165, 25, "wcold3water"));
        } else {
            if (!LogicHelper.getInstance().getIsWcOldBallTaken()) {
                attachChild(new Sprite(394f, 300f, getRegion("wcold3ball"), getVBOM()){
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            InventoryHelper.pushToInventory(GreyBall.class);
                            LogicHelper.getInstance().setIsWcOldBallTaken(true);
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
