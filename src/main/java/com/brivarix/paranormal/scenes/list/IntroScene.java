/*
 * Title screen with the HUD hidden. Its only control is a play button that plays a sound, switches
 * to MainDoorScene and sets up the inventory.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.ButtonSprite;

public class IntroScene extends BaseBgScene implements IHideAdScene {

    @Override
    public String getBGRegionName() {
        return "introBg";
    }

    @Override
    public boolean getIsHUDVisible() {
        return false;
    }

    @Override
    public void onAttached() {
        // The button swaps between the normal and pressed regions. Clicks reach it only because it
        // is registered as a touch area below.
        ButtonSprite play = new ButtonSprite(620, 390, ResourcesManager.getInstance().getRegion("uiPlay"), ResourcesManager
                .getInstance().getRegion("uiPlayPressed"), GameRegistry.getInstance().getActivity()
                .getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
            @Override
            public void onClick(ButtonSprite buttonSprite, float touchAreaLocalX, float touchAreaLocalY) {
            	ResourcesManager.getInstance().getSound("ghost3").play();
                // The inventory is set up after the switch to MainDoorScene is requested, in that
                // order, on each press of play.
                ScenesManager.getInstance().showScene(MainDoorScene.class);
                UserInterface.initializeInventory();
            }

        });
        registerTouchArea(play);
        attachChild(play);
        super.onAttached();
    }

}
