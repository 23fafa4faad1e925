package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "Opener1"; its info scene, built once per instance, shows
 * "Opener1Full" with the opener1 string.
 */
public class Opener1 extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_opener1, "Opener1Full");

    public Opener1(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Opener1"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
