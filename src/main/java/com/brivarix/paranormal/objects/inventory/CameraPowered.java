/*
 * Inventory item drawn with the CameraPowered region. Its info scene pairs
 * R.string.inventory_cameraPowered with the CameraPoweredFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class CameraPowered extends BaseObject implements IProvideInfo {

    /**
     * Built when the item is constructed and returned unchanged by every getInfo call.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_cameraPowered, "CameraPoweredFull");

    public CameraPowered(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("CameraPowered"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
