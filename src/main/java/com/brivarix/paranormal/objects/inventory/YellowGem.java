package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "YellowGem"; its info scene, built once per instance, shows
 * "YellowGemFull" with the yellowgem string.
 */
public class YellowGem extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_yellowgem, "YellowGemFull");

    public YellowGem(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("YellowGem"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
