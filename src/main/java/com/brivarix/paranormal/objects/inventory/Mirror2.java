/*
 * Places a mirror variant at the given position using the "Mirror2" region, and provides one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Mirror2 extends BaseObject implements IProvideInfo {

    /**
     * Pairs inventory_mirror2 with "Mirror2Full". It is created once, when the object is
     * constructed.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_mirror2, "Mirror2Full");

    public Mirror2(float pX, float pY) {
        // The region is looked up by name from the shared ResourcesManager.
        super(pX, pY, ResourcesManager.getInstance().getRegion("Mirror2"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the same scene on every call.
        return info;
    }

}
