/*
 * Inventory item drawn with the Aquarium region. getInfo returns a TextSpriteObjectInfoScene built
 * from R.string.inventory_aquarium and the AquariumFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Aquarium extends BaseObject implements IProvideInfo {

    /**
     * Created with the item and kept, so repeated getInfo calls share one scene instance.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_aquarium, "AquariumFull");

    public Aquarium(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Aquarium"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
