/*
 * Menu scene that shows only the "helpBackground" image as its background.
 */
package com.brivarix.paranormal.scenes;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

/**
 * Help Scene class
 * <p/>
 */

public class HelpScene extends BaseScene implements IMenuScene, IHideAdScene {

    public HelpScene(){
    }

    /**
     * It skips BaseScene.onAttached, so it adds no lighting, touch-area registration or timers.
     */
    @Override
    public void onAttached(){
        SpriteBackground background = new SpriteBackground(new Sprite(0, 0,
                ResourcesManager.getInstance().getRegion("helpBackground"),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
        setBackground(background);
    }
}
