/*
 * Places a gold key at the given coordinates using the "GoldKey" region, and returns one
 * text-and-sprite info scene that it keeps for its lifetime.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class GoldKey extends BaseObject implements IProvideInfo {

    /**
     * Combines the inventory_goldkey string with "GoldKeyFull". It runs once per object, after the
     * superclass constructor.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_goldkey, "GoldKeyFull");

    public GoldKey(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("GoldKey"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // The scene is shared across calls.
        return info;
    }

}
