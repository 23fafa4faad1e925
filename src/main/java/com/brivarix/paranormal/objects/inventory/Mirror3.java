/*
 * Places a mirror variant at the given coordinates using the "Mirror3" region, and serves one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Mirror3 extends BaseObject implements IProvideInfo {

    /**
     * Built from inventory_mirror3 and "Mirror3Full" after the superclass constructor finishes.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_mirror3, "Mirror3Full");

    public Mirror3(float pX, float pY) {
        // The region comes from ResourcesManager by name.
        super(pX, pY, ResourcesManager.getInstance().getRegion("Mirror3"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Each call returns the cached scene.
        return info;
    }

}
