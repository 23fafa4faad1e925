/*
 * Places a green gem at the given position using the "GreenGem" region, and provides a
 * per-instance text-and-sprite info scene.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class GreenGem extends BaseObject implements IProvideInfo {

    /**
     * Built from the inventory_greengem string and "GreenGemFull" when the object is constructed,
     * right after BaseObject's constructor finishes.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_greengem, "GreenGemFull");

    public GreenGem(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("GreenGem"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the cached scene object each time.
        return info;
    }

}
