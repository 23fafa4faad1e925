/*
 * Places a mirror variant at the given position using the "Mirror4" region, and hands out one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Mirror4 extends BaseObject implements IProvideInfo {

    /**
     * Combines inventory_mirror4 with "Mirror4Full". It is created once for each Mirror4.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_mirror4, "Mirror4Full");

    public Mirror4(float pX, float pY) {
        // The region is fetched by name from the ResourcesManager singleton.
        super(pX, pY, ResourcesManager.getInstance().getRegion("Mirror4"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the single stored scene.
        return info;
    }

}
