/*
 * Shows a piano close-up holding two pickups, a clip and an akum. Each is added only while its own
 * LogicHelper taken flag is clear and is removed on the release that collects it. The bottom
 * button returns to Piano1Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Akum;
import com.brivarix.paranormal.objects.inventory.Clip;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Piano8Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "piano8Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Piano1Scene.class));

        if (!LogicHelper.getInstance().getIsPianoClipTaken()) {
            // The clip has no sprite of its own here. A touch area of 277x179 at 312,160 picks it
            // up once: it is removed then, and the flag keeps it off later attaches.
            attachChild(new Portal(312, 160, 277, 179) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // The flag is set before the item is pushed to the inventory, the same order
                    // the akum handler uses.
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsPianoClipTaken(true);
                        InventoryHelper.pushToInventory(Clip.class);
                        unregisterTouchArea(this);
                        detachSelf();
                    }
                    return true;
                }
            });
        }

        if (!LogicHelper.getInstance().getIsPianoAkumTaken()) {
            // Unlike the clip, the akum has its own sprite, piano8akum at 299,151, and its touch
            // follows the sprite's bounds.
            attachChild(new Sprite(299, 151, getRegion("piano8akum"), getVBOM()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        LogicHelper.getInstance().setIsPianoAkumTaken(true);
                        InventoryHelper.pushToInventory(Akum.class);
                        // The scene's touch area is dropped as well as the sprite, since detaching
                        // an entity does not unregister its touch area.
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
