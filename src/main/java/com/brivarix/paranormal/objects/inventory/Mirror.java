/*
 * Places a mirror object at the given position using the "Mirror" region, and serves one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Mirror extends BaseObject implements IProvideInfo {

    /**
     * Pairs the inventory_mirror string with "MirrorFull". It is built once per object.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_mirror, "MirrorFull");

    public Mirror(float pX, float pY) {
        // The region is looked up by name from the ResourcesManager singleton.
        super(pX, pY, ResourcesManager.getInstance().getRegion("Mirror"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Each call returns the same instance.
        return info;
    }

}
