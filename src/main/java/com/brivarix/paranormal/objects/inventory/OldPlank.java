/*
 * Places an old plank at the given coordinates using the "OldPlank" region, and serves one
 * text-and-sprite info scene per instance.
 */
package com.brivarix.paranormal.objects.inventory;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.info.TextSpriteObjectInfoScene;

public class OldPlank extends BaseObject implements IProvideInfo {

    @Override
    public BaseObjectInfoScene getInfo() {
        // The field is declared below this method, but that has no effect on when it is set. It is
        // initialised at construction, so this never returns null after construction.
        return info;
    }

    /**
     * Pairs inventory_oldPlank with "OldPlankFull". It runs after super() returns, whatever its
     * position in the class body.
     */
    private TextSpriteObjectInfoScene info = new TextSpriteObjectInfoScene(R.string.inventory_oldPlank, "OldPlankFull");

    public OldPlank(float pX, float pY) {
        super(pX, pY, ResourcesManager.getInstance().getRegion("OldPlank"));
    }

}
