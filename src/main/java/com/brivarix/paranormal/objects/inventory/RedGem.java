package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "RedGem"; its info scene, built once per instance, shows
 * "RedGemFull" with the redgem string.
 */
public class RedGem extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_redgem, "RedGemFull");

    public RedGem(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("RedGem"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
