/*
 * Inventory item drawn with the Axe region. getInfo returns a TextSpriteObjectInfoScene built from
 * R.string.inventory_axe and the AxeFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Axe extends BaseObject implements IProvideInfo {

    /**
     * Built when the item is constructed, so each getInfo call returns this same object.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_axe, "AxeFull");

    public Axe(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Axe"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
