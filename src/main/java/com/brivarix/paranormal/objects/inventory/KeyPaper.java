/*
 * Places a key paper object at the given position using the "KeyPaper" region, and offers one
 * text-and-sprite info scene built per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class KeyPaper extends BaseObject implements IProvideInfo {

    /**
     * Pairs the inventory_keypaper string with "KeyPaperFull". It is created once whenever a
     * KeyPaper is constructed.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_keypaper, "KeyPaperFull");

    public KeyPaper(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("KeyPaper"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Always returns this field's object, never a new scene.
        return info;
    }

}
