/*
 * Places a magnet at the given coordinates using the "Magnet" region, and hands out one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Magnet extends BaseObject implements IProvideInfo {

    /**
     * Combines inventory_magnet with "MagnetFull". It is created after BaseObject's constructor
     * returns, so it is null until then.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_magnet, "MagnetFull");

    public Magnet(float pX, float pY) {
        // The region is fetched by name from ResourcesManager.
        super(pX, pY, ResourcesManager.getInstance().getRegion("Magnet"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the cached scene.
        return info;
    }

}
