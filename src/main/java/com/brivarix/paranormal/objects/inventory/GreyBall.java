/*
 * Places a grey ball at the given position using the "GreyBall" region, and exposes one
 * text-and-sprite info scene for it.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class GreyBall extends BaseObject implements IProvideInfo {

    /**
     * The string resource here is inventory_grey_ball, with an underscore, paired with
     * "GreyBallFull". It is created once per instance.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_grey_ball, "GreyBallFull");

    public GreyBall(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("GreyBall"));
    }

    @Override
    public BaseObjectInfoScene getInfo() {
        // Repeated calls yield the same scene.
        return info;
    }

}
