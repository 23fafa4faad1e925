/*
 * Places a numbered plank at the given position using the "OldPlankNumber" region, and provides a
 * sprite-only info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.FullSpriteObjectInfoScene;

public class OldPlankNumber extends BaseObject implements IProvideInfo {

    /**
     * Takes only the name "OldPlankNumberFull", with no string resource. It is built once per
     * object.
     */
    private FullSpriteObjectInfoScene info = new FullSpriteObjectInfoScene("OldPlankNumberFull");

    public OldPlankNumber(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("OldPlankNumber"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Returns the cached scene every time.
        return info;
    }

}
