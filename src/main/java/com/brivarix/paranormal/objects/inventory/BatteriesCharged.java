/*
 * Inventory item drawn with the Battery2 region. Its info scene pairs
 * R.string.inventory_chargedbatteries with the Battery2Full region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class BatteriesCharged extends BaseObject implements IProvideInfo {

    /**
     * Shares both regions with Batteries, so the text resource is the only difference between the
     * two items.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_chargedbatteries, "Battery2Full");

    public BatteriesCharged(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Battery2"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
