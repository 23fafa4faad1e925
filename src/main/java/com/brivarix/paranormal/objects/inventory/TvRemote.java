package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "TvRemote"; its info scene, built once per instance, shows
 * "TvRemoteFull" with the tvRemote string.
 */
public class TvRemote extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_tvRemote, "TvRemoteFull");

    public TvRemote(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("TvRemote"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
