/*
 * Places a newspaper at the given position using the "Newspaper" region, and provides a
 * sprite-only info scene built once per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.FullSpriteObjectInfoScene;

public class Newspaper extends BaseObject implements IProvideInfo {

    /**
     * Unlike the text-and-sprite scenes, it takes only the name "NewspaperFull" and no string
     * resource.
     */
    private FullSpriteObjectInfoScene info = new FullSpriteObjectInfoScene("NewspaperFull");

    public Newspaper(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Newspaper"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the same scene on each call.
        return info;
    }

}
