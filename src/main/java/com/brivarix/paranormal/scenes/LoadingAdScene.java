/*
 * Shows a full-screen promotional page between loading and the main menu, with the HUD hidden. A
 * touch release over almost the whole screen opens a store listing for another app through a VIEW
 * intent. A smaller 140x90 area at 660,390 leads to MainMenuScene instead. Both areas consume
 * every touch they receive.
 */
package com.brivarix.paranormal.scenes;

import android.content.Intent;
import android.net.Uri;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.interfaces.IMuteScene;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;

import org.andengine.input.touch.TouchEvent;

public class LoadingAdScene extends BaseBgScene implements IHideAdScene, IMuteScene, IMenuScene {

    @Override
    public String getBGRegionName() {
        return "loadingAdScene";
    }

    @Override
    public boolean getIsHUDVisible() { return false; }

    @Override
    public void onAttached() {
        // The area is inset 5 pixels on every side, so the width and height subtract 10 to cover
        // both margins.
        Portal ad = new Portal(5, 5, GameConfig.CAMERA_WIDTH - 10, GameConfig.CAMERA_HEIGHT - 10) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                         float pTouchAreaLocalY) {
                // Acting only on touch-up opens the listing once per tap, and returning true
                // consumes the down and move phases as well.
                if (pSceneTouchEvent.isActionUp()) {
                    GameRegistry.getInstance().getActivity().startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.othergame")));
                }
                return true;
            }
        };
        attachChild(ad);

        // This area lies inside the bounds of the promotional portal and is attached after it.
        Portal portal = new Portal(660, 390, 140, 90) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                         float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    ScenesManager.getInstance().showScene(MainMenuScene.class);
                }
                return true;
            }
        };
        attachChild(portal);

        // The base class's attach logic runs after both portals are in place.
        super.onAttached();
    }

}
