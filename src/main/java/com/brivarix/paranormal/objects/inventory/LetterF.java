/*
 * Places a letter object at the given coordinates using the "LetterF" region, and supplies one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class LetterF extends BaseObject implements IProvideInfo {

    /**
     * Built from inventory_letterF and "LetterFFull" once, when the object is constructed.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_letterF, "LetterFFull");

    public LetterF(float pX, float pY) {
        // The region is fetched by name through ResourcesManager.getInstance().
        super(pX, pY, ResourcesManager.getInstance().getRegion("LetterF"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the stored scene every time.
        return info;
    }

}
