/*
 * Inventory item shown as the PhoneNumber region. Its info scene is a plain full sprite with no
 * text string.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.FullSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "PhoneNumber"; its info scene, built once per instance, shows
 * "PhoneNumberFull".
 */
public class PhoneNumber extends BaseObject implements IProvideInfo {

    /**
     * Built together with each item instance and kept for its lifetime; getInfo never creates a
     * new scene.
     */
    private FullSpriteObjectInfoScene info = new FullSpriteObjectInfoScene("PhoneNumberFull");

    public PhoneNumber(float pX, float pY) {
        // Needs the PhoneNumber region registered by the resource list before the item is created.
        super(pX, pY, ResourcesManager.getInstance().getRegion("PhoneNumber"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
