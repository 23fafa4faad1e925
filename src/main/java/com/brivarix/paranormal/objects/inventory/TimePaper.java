/*
 * Inventory item shown as the TimePaper region. Its info scene is a plain full sprite with no text
 * string.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.FullSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "TimePaper"; its info scene, built once per instance, shows
 * "TimePaperFull".
 */
public class TimePaper extends BaseObject implements IProvideInfo {

    /**
     * One scene per item, made at construction; getInfo returns this same object on every call.
     */
    private FullSpriteObjectInfoScene info = new FullSpriteObjectInfoScene("TimePaperFull");

    public TimePaper(float pX, float pY) {
        // The TimePaper region must be registered before an instance is made, or the sprite gets
        // no icon.
        super(pX, pY, ResourcesManager.getInstance().getRegion("TimePaper"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
