/*
 * Places a mirror variant at the given coordinates using the "Mirror5" region, and offers one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Mirror5 extends BaseObject implements IProvideInfo {

    /**
     * Pairs inventory_mirror5 with "Mirror5Full". It is initialised after super() returns, so it
     * is null during BaseObject's constructor.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_mirror5, "Mirror5Full");

    public Mirror5(float pX, float pY) {
        // The region is looked up by name.
        super(pX, pY, ResourcesManager.getInstance().getRegion("Mirror5"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the same scene every time.
        return info;
    }

}
