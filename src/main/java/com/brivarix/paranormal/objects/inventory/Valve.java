package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "Valve"; its info scene, built once per instance, shows
 * "ValveFull" with the valve string.
 */
public class Valve extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_valve, "ValveFull");

    public Valve(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Valve"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
