/*
 * Rectangular portal that, when a touch is released on it, shows the scene held in SceneClass and
 * plays the footsteps sound.
 */
package com.brivarix.paranormal.objects;

import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;

import org.andengine.input.touch.TouchEvent;

public class ScenePortal extends Portal {

    /**
     * May be null, in which case the portal ignores touches.
     */
    protected Class SceneClass;

    public ScenePortal(float x, float y, float width, float height, Class sceneClass) {
        super(x, y, width, height);
        SceneClass = sceneClass;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Down and move events, and releases with no target scene, return false so the touch is
        // not consumed here.
        boolean result = false;
        if (pSceneTouchEvent.isActionUp()) {
            if (SceneClass != null) {
                ScenesManager.getInstance().showScene(SceneClass);
                ResourcesManager.getInstance().getSound("footsteps").play();
                result = true;
            }
        }
        return result;
    }
}
