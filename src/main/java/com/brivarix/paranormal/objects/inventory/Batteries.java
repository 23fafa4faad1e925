/*
 * Inventory item drawn with the Battery2 region. Its info scene pairs R.string.inventory_batteries
 * with the Battery2Full region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Batteries extends BaseObject implements IProvideInfo {

    /**
     * Uses the same Battery2Full region as BatteriesCharged, so only the text resource tells the
     * two info scenes apart.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_batteries, "Battery2Full");

    public Batteries(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Battery2"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
