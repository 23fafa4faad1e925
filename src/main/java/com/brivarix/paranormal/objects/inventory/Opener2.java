package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "Opener2"; its info scene, built once per instance, shows
 * "Opener2Full" with the opener2 string.
 */
public class Opener2 extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_opener2, "Opener2Full");

    public Opener2(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Opener2"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
