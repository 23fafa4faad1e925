/*
 * Places an old plug at the given coordinates using the "OldPlug" region, and hands out one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class OldPlug extends BaseObject implements IProvideInfo {

    /**
     * Combines inventory_oldplug with "OldPlugFull". It is initialised once, after BaseObject's
     * constructor returns.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_oldplug, "OldPlugFull");

    public OldPlug(float pX, float pY) {
        // The region is looked up by name from ResourcesManager.
        super(pX, pY, ResourcesManager.getInstance().getRegion("OldPlug"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the same scene on every call.
        return info;
    }

}
