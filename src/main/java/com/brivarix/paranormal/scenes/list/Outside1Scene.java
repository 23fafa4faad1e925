/*
 * Builds the outside view: a back button to Tv1Scene and a chain or no-chain sprite chosen by a
 * persisted flag. It also adds two tap zones leading to Outside2Scene and Outside3Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

public class Outside1Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "out1Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Tv1Scene.class));
        if (LogicHelper.getInstance().getIsOutChainUsed()) {
            attachChild(getSprite(315, 143, "out1chain"));
        } else {
            attachChild(getSprite(308, 140, "out1nochain"));
        }
        attachChild(new ScenePortal(551, 282, 169, 124, Outside2Scene.class));
        attachChild(new ScenePortal(325, 185, 178, 89, Outside3Scene.class));
        super.onAttached();
        // Runs after super.onAttached() on every attach of this scene, not only the first.
        ShowFullScreenGhost(2.5f, true);
    }
}
