/*
 * Places a knife at the given coordinates using the "Knife" region, and hands out one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Knife extends BaseObject implements IProvideInfo {

    /**
     * Built from inventory_knife and "KnifeFull" after the superclass constructor completes.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_knife, "KnifeFull");

    /**
     * Each Knife fetches its region by name from the shared ResourcesManager instance.
     */
    public Knife(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Knife"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Gives back the same scene on every call.
        return info;
    }

}
