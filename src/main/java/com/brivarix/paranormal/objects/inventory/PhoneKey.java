/*
 * Inventory item shown as the PhoneKey region. Its info scene is a plain full sprite with no text
 * string.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.FullSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "PhoneKey"; its info scene, built once per instance, shows
 * "PhoneKeyFull".
 */
public class PhoneKey extends BaseObject implements IProvideInfo {

    /**
     * Made while the item is constructed, one per instance; getInfo returns this same object on
     * every call.
     */
    private FullSpriteObjectInfoScene info = new FullSpriteObjectInfoScene("PhoneKeyFull");

    public PhoneKey(float pX, float pY) {
        // The PhoneKey region must already be registered by a region tag before any PhoneKey is
        // built.
        super(pX, pY, ResourcesManager.getInstance().getRegion("PhoneKey"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
