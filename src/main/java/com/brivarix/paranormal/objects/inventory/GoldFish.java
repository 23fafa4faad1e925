/*
 * Places a goldfish object at the given coordinates using the "GoldFish" region, and supplies one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class GoldFish extends BaseObject implements IProvideInfo {

    /**
     * Pairs the inventory_goldfish string with the name "GoldFishFull". It is built once for each
     * GoldFish object.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_goldfish, "GoldFishFull");

    public GoldFish(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("GoldFish"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Each call returns that same instance.
        return info;
    }

}
