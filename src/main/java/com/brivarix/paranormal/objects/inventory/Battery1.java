/*
 * Inventory item drawn with the Battery1 region. getInfo returns a TextSpriteObjectInfoScene built
 * from R.string.inventory_battery1 and the Battery1Full region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Battery1 extends BaseObject implements IProvideInfo {

    /**
     * Created once per item, so every getInfo call hands back this same scene.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_battery1, "Battery1Full");

    public Battery1(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Battery1"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
