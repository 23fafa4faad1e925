/*
 * Inventory item drawn with the Bottle region. getInfo returns a TextSpriteObjectInfoScene built
 * from R.string.inventory_bottle and the BottleFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Bottle extends BaseObject implements IProvideInfo {

    /**
     * Built with the item and reused, so repeated getInfo calls share one scene instance.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_bottle, "BottleFull");

    public Bottle(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Bottle"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
