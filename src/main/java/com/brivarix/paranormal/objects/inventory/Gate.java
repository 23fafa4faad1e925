/*
 * Places a gate object at the given position using the "Gate" region, and exposes a single
 * text-and-sprite info scene for it.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Gate extends BaseObject implements IProvideInfo {

    /**
     * Initialised after super() runs, so any getInfo call made from BaseObject's constructor would
     * see null.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_gate, "GateFull");

    public Gate(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Gate"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the scene built once per instance, not a fresh one.
        return info;
    }

}
