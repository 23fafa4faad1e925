/*
 * Places an insect net at the given coordinates using the "InsectNet" region, and serves a single
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class InsectNet extends BaseObject implements IProvideInfo {

    /**
     * Uses the inventory_insectnet string and "InsectNetFull". It is initialised after super()
     * returns, so it is null during BaseObject's constructor.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_insectnet, "InsectNetFull");

    public InsectNet(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("InsectNet"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the one stored scene.
        return info;
    }

}
