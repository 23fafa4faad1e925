package com.brivarix.paranormal.scenes;

import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Base class extending GameScene, a scene whose background texture is loaded when its resources are requested
 * <p/>
 */
public class BaseGameScene extends GameScene {

    /**
     * The background is not drawn until loadSceneResources loads this region and sets it.
     */
    public BaseGameScene(ITextureRegion backgroundTextureRegion) {
        super(backgroundTextureRegion);
    }

}
