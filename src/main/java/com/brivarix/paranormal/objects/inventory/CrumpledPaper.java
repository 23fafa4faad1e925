/*
 * Inventory item drawn with the CrumpledPaper region. Unlike the other items, its info comes from
 * a SafeHintInfoScene taking no text or region arguments.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.SafeHintInfoScene;

public class CrumpledPaper extends BaseObject implements IProvideInfo {

    /**
     * Built once per item, so every getInfo call returns this same scene object.
     */
    private SafeHintInfoScene info = new SafeHintInfoScene();

    public CrumpledPaper(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("CrumpledPaper"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
