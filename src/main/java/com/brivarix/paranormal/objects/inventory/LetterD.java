/*
 * Places a letter object at the given position using the "LetterD" region, and exposes one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class LetterD extends BaseObject implements IProvideInfo {

    /**
     * Pairs the inventory_letterD string with "LetterDFull". It is initialised once, after super()
     * returns.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_letterD, "LetterDFull");

    public LetterD(float pX, float pY) {
        // The region comes from the shared ResourcesManager by name.
        super(pX, pY, ResourcesManager.getInstance().getRegion("LetterD"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Repeated calls return the same scene.
        return info;
    }

}
