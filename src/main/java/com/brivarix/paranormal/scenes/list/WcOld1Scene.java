/*
 * Acts as the hub of the old washroom: it hides the ad on attach and links through ScenePortal
 * rectangles to WcOld2Scene, WcOld3Scene, WcOld4Scene and MirrorPuzzleScene, with a button back to
 * HallwayOld1Scene. A mirror sprite can be picked once, and a pool sprite appears once the barrel
 * or valve flags from WcOld2Scene are set.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class WcOld1Scene extends BaseBgScene implements IHideAdScene, IGhosted {
    @Override
    public String getBGRegionName() {
        return "wcOld1Background";
    }

    @Override
    public void onAttached() {
        // Runs on every attach, matching the IHideAdScene marker the class implements.
        UserInterface.hideAd();

        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld1Scene.class));
        attachChild(new ScenePortal(293f, 164f, 128f, 85f, WcOld4Scene.class));
        attachChild(new ScenePortal(300f, 59f, 87f, 105f, MirrorPuzzleScene.class));
        attachChild(new ScenePortal(502f, 229f, 102f, 98f, WcOld2Scene.class));
        attachChild(new ScenePortal(524f, 166f, 105f, 56f, WcOld3Scene.class));

        // The mirror pickup is handled by InventoryHelper.HandleMirrorBitsPick; the flag keeps the
        // sprite out of later rebuilds.
        if (!LogicHelper.getInstance().getIsWcOldMirrorTaken()) {
            attachChild(new Sprite(353f, 411f, getRegion("wcold1mirror"), getVBOM()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        InventoryHelper.HandleMirrorBitsPick();
                        LogicHelper.getInstance().setIsWcOldMirrorTaken(true);
                        unregisterTouchArea(this);
                        detachSelf();
                    }
                    return true;
                }
            });
        }

        // The pool appears once the barrel has been emptied in WcOld2Scene.
        if(LogicHelper.getInstance().getIsWcOldBarrelEmpty()){
            attachChild(getSprite(427, 371, "wcold1pool"));
        }

        // The same pool sprite, at the same spot, is also attached once the valve has been fitted.
        if(LogicHelper.getInstance().getIsWcOldValveUsed()){
            attachChild(getSprite(427, 371, "wcold1pool"));
        }

        super.onAttached();
    }
}
