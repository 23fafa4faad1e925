/*
 * Builds a room scene around a wall picture that hides a safe, with the layout chosen from three
 * LogicHelper flags. These flags are whether the safe is shown, whether it is opened and whether
 * the Ouija plank has been taken. Tapping the picture sets the shown flag and reshows the scene so
 * the safe appears. The closed safe links to SafeScene, where the opened flag is set. After that,
 * this scene shows the open safe with a plank that can be picked up once.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.OuijaPlank;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Main5Scene extends BaseBgScene {

    @Override
    public String getBGRegionName() {
        return "main5Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Main1Scene.class));
        // The picture branch and the safe branch are exclusive, so the safe, its portal and the
        // plank are never drawn while the picture is still covering them.
        if (!LogicHelper.getInstance().getIsMainSafeShown()) {
            attachChild(new Sprite(150, 35, getRegion("main5wallpicture"), getVBOM()) {
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsMainSafeShown(true);
                        ScenesManager.getInstance().showScene(Main5Scene.class);
                    }
                    return true;
                }
            });
        } else {
            if (!LogicHelper.getInstance().getIsMainSafeOpened()) {
                attachChild(getSprite(110, 34, "main5safe"));
                // The portal covers the closed safe and hands interaction over to SafeScene; this
                // scene itself never sets the opened flag.
                attachChild(new ScenePortal(215, 81, 366, 224, SafeScene.class));
            } else {
                attachChild(getSprite(138, 42, "main5safeOpened"));
                // A plank already taken is not recreated when the scene is rebuilt.
                if (!LogicHelper.getInstance().getIsMainOuijaPlankTaken()) {
                    attachChild(new Sprite(470, 216, getRegion("main5plank"), getVBOM()) {
                        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                            if (pSceneTouchEvent.isActionUp()) {
                                // The plank goes into the inventory before its flag is set. The
                                // sprite then stops taking touches and detaches, so the plank
                                // cannot be picked up twice while it is still visible.
                                InventoryHelper.pushToInventory(OuijaPlank.class);
                                LogicHelper.getInstance().setIsMainOuijaPlankTaken(true);
                                unregisterTouchArea(this);
                                detachSelf();
                            }
                            return true;
                        }
                    });
                }
            }
        }
        super.onAttached();
    }
}
