/*
 * Inventory item drawn with the Chain region. getInfo returns a TextSpriteObjectInfoScene built
 * from R.string.inventory_chain and the ChainFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Chain extends BaseObject implements IProvideInfo {

    /**
     * Created once per item, so every getInfo call shares this scene instance.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_chain, "ChainFull");

    public Chain(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Chain"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
