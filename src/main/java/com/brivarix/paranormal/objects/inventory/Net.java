/*
 * Places a net at the given coordinates using the "Net" region, and exposes one text-and-sprite
 * info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Net extends BaseObject implements IProvideInfo {

    /**
     * Pairs inventory_net with "NetFull". It is created once per object, after the superclass
     * constructor.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_net, "NetFull");

    public Net(float pX, float pY) {
        // The region is looked up by name from ResourcesManager.
        super(pX, pY, ResourcesManager.getInstance().getRegion("Net"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Repeated calls return the same scene.
        return info;
    }

}
