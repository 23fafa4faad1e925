/*
 * Places a mirror variant at the given coordinates using the "Mirror1" region, and exposes one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Mirror1 extends BaseObject implements IProvideInfo {

    /**
     * Uses inventory_mirror1 and "Mirror1Full". It is initialised once, after super() returns.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_mirror1, "Mirror1Full");

    public Mirror1(float pX, float pY) {
        // The region is fetched by name through ResourcesManager.getInstance().
        super(pX, pY, ResourcesManager.getInstance().getRegion("Mirror1"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the stored scene.
        return info;
    }

}
