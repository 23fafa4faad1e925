/*
 * Piano3Scene has an aquarium cover that opens on a plain tap and a gold key inside that can only
 * be fished out with the FishHook. The open-cover flag both picks the cover image and gates the
 * key's touch handler.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.FishHook;
import com.brivarix.paranormal.objects.inventory.GoldKey;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Piano3Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "piano3Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Piano1Scene.class));

        if (LogicHelper.getInstance().getIsPianoAquariumOpened()) {
            attachChild(getSprite(194, 0, "piano3aquariumCover"));
        } else {
            // The closed cover sits at 0,0 and opens on any release. The scene is then shown again
            // so onAttached draws the open cover instead.
            attachChild(new Sprite(0, 0, getRegion("piano3aquariumCoverClosed"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsPianoAquariumOpened(true);
                        ScenesManager.getInstance().showScene(Piano3Scene.class);
                    }
                    return true;
                }
            });
        }

        if (!LogicHelper.getInstance().getIsPianoGoldKeyTaken()) {
            attachChild(new Sprite(288, 346, getRegion("piano3goldkey"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // The flag is read at tap time, so the key ignores all taps while the cover is
                    // closed.
                    if (pSceneTouchEvent.isActionUp() && LogicHelper.getInstance().getIsPianoAquariumOpened()) {
                        // With the FishHook active, the hook is traded for the GoldKey, the flag
                        // is set and the key sprite is removed in place. With any other item or
                        // none, the goldkey message shows at the touch point.
                        if (UserInterface.getActiveInventoryItem() == FishHook.class) {
                            InventoryHelper.pushToInventory(GoldKey.class);
                            UserInterface.removeFromInventory(FishHook.class);
                            LogicHelper.getInstance().setIsPianoGoldKeyTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        } else {
                            UserInterface.showMessage(R.string.goldkey, pSceneTouchEvent);
                        }
                    }
                    return true;
                }
            });
        }

        super.onAttached();
    }
}
