/*
 * Places a mirror variant at the given position using the "Mirror6" region, and supplies one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Mirror6 extends BaseObject implements IProvideInfo {

    /**
     * Uses inventory_mirror6 and "Mirror6Full". It is built once, when the object is constructed.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_mirror6, "Mirror6Full");

    public Mirror6(float pX, float pY) {
        // The region is fetched by name through ResourcesManager.getInstance().
        super(pX, pY, ResourcesManager.getInstance().getRegion("Mirror6"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the cached scene.
        return info;
    }

}
