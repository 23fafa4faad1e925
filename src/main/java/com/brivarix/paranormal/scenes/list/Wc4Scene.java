/*
 * Shows a washroom view whose only exit leads to Wc1Scene, with an extra sprite once the wash
 * stand flag set in Wc3Scene is true.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Wc4Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "wc4Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Wc1Scene.class));

        if (LogicHelper.getInstance().getIsWcWashHandStandUsed()) {
            attachChild(getSprite(191, 37, "wc4numbers"));
        }
        super.onAttached();
    }
}
