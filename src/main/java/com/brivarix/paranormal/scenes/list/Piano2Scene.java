/*
 * Piano2Scene lets the player pick up the newspaper once. The flag it sets also hides the
 * newspaper sprite in Piano1Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Newspaper;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Piano2Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "piano2Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Piano1Scene.class));

        if (!LogicHelper.getInstance().getIsPianoNewspaperTaken()) {
            attachChild(new Sprite(245, 197, getRegion("piano2newspaper"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Any release takes it, with no item needed. The item goes into the inventory
                    // and the flag is set, then the sprite unregisters its touch area and
                    // detaches, so it cannot be tapped again.
                    if (pSceneTouchEvent.isActionUp()) {
                        InventoryHelper.pushToInventory(Newspaper.class);
                        LogicHelper.getInstance().setIsPianoNewspaperTaken(true);
                        unregisterTouchArea(this);
                        detachSelf();
                    }
                    return true;
                }
            });
        }
        super.onAttached();
    }
}
