/*
 * Inventory item drawn with the Camera region. getInfo returns a TextSpriteObjectInfoScene built
 * from R.string.inventory_camera and the CameraFull region.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class Camera extends BaseObject implements IProvideInfo {

    /**
     * Created once per instance, so each getInfo call returns this same object.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_camera, "CameraFull");

    public Camera(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("Camera"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        return info;
    }
}
