/*
 * Places a letter object at the given position using the "LetterG" region, and offers one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class LetterG extends BaseObject implements IProvideInfo {

    /**
     * Unlike the other letter classes, the string key here is inventory_gletter. It is paired with
     * "LetterGFull".
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_gletter, "LetterGFull");

    public LetterG(float pX, float pY) {
        // The region is looked up by name from the ResourcesManager singleton.
        super(pX, pY, ResourcesManager.getInstance().getRegion("LetterG"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the same scene on each call.
        return info;
    }

}
