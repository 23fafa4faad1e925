package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

/**
 * Inventory item drawn from region "OuijaPlank"; its info scene, built once per instance, shows
 * "OuijaPlankFull" with the ouijaPlank string.
 */
public class OuijaPlank extends BaseObject implements IProvideInfo {

    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_ouijaPlank, "OuijaPlankFull");

    public OuijaPlank(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("OuijaPlank"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
