package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "TvRemoteEmpty"; its info scene, built once per instance, shows
 * "TvRemoteEmptyFull" with the tvRemoteEmpty string.
 */
public class TvRemoteEmpty extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_tvRemoteEmpty, "TvRemoteEmptyFull");

    public TvRemoteEmpty(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("TvRemoteEmpty"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
