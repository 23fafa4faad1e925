/*
 * Inventory item drawn with the Clip region. getInfo returns a TextSpriteObjectInfoScene built
 * from R.string.inventory_clip and the ClipFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Clip extends BaseObject implements IProvideInfo {

    /**
     * Created once per instance, so every getInfo call hands back this same scene.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_clip, "ClipFull");

    public Clip(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Clip"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
