/*
 * Inventory item drawn with the Charger region. getInfo returns a TextSpriteObjectInfoScene built
 * from R.string.inventory_charger and the ChargerFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Charger extends BaseObject implements IProvideInfo {

    /**
     * Built with the item and reused, so repeated getInfo calls return this same object.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_charger, "ChargerFull");

    public Charger(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Charger"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
