/*
 * Shows the developer credits on a fixed "developersBg" background and hides the ad.
 */
package com.brivarix.paranormal.scenes;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.interfaces.ICustomBackground;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

/**
 * Developers credits Scene
 * <p/>
 */

public class DevelopersScene extends BaseScene implements IMenuScene, ICustomBackground, IHideAdScene {

    public DevelopersScene(){
    }

    /**
     * BaseScene.onAttached is not called, so this scene gets no lighting, no child touch areas and
     * no ghost or music timers.
     */
    @Override
    public void onAttached(){
        UserInterface.hideAd();
        SpriteBackground background = new SpriteBackground(new Sprite(0, 0,
                ResourcesManager.getInstance().getRegion("developersBg"),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
        setBackground(background);
    }
}
