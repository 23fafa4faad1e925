/*
 * Places a letter object at the given position using the "LetterA" region, and provides one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class LetterA extends BaseObject implements IProvideInfo {

    /**
     * Uses the string resource inventory_letterA with "LetterAFull". It is created once per
     * object.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_letterA, "LetterAFull");

    public LetterA(float pX, float pY) {
        // The region is looked up by name from the ResourcesManager singleton at construction
        // time.
        super(pX, pY, ResourcesManager.getInstance().getRegion("LetterA"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the cached scene.
        return info;
    }

}
