/*
 * Places a flashlight object at the given position using the "Flashlight" region, and serves one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Flashlight extends BaseObject implements IProvideInfo {

    /**
     * Created once per object, after the BaseObject constructor returns, from the
     * inventory_flashlight string and the name "FlashlightFull".
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_flashlight, "FlashlightFull");

    public Flashlight(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Flashlight"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Hands back the same scene on every call.
        return info;
    }

}
