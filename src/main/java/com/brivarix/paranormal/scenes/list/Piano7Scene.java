/*
 * Shows a piano close-up with a video cassette that can be picked up once, guarded by its taken
 * flag read from LogicHelper.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.VideoCassette;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Piano7Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "piano7Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Piano1Scene.class));

        if (!LogicHelper.getInstance().getIsPianoVideoCassetteTaken()) {
            // On release the cassette is marked taken and pushed into the inventory, and its touch
            // area and sprite are removed. It leaves the scene at once and stays absent on later
            // attaches.
            attachChild(new Sprite(257, 176, getRegion("piano7videocassette"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsPianoVideoCassetteTaken(true);
                        InventoryHelper.pushToInventory(VideoCassette.class);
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
