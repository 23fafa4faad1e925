/*
 * Shows the piano box close-up, whose contents depend on the box-opened flag read from
 * LogicHelper. While that flag is clear, a closed cover is drawn and a touch region leads to
 * Piano5Scene, the digit lock that sets the flag. Once it is set, the open cover is drawn, and the
 * letter G and the pliers appear as pickups, each only until its own taken flag is set. All
 * children are attached before the base onAttached call runs.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.LetterG;
import com.brivarix.paranormal.objects.inventory.Pliers;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Piano4Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "piano4Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Piano1Scene.class));

        if (LogicHelper.getInstance().getIsPianoBoxOpened()) {

            attachChild(getSprite(165, 59, "piano4boxcover"));

            if (!LogicHelper.getInstance().getIsPianoLetterGTaken()) {
                // On release the letter goes into the inventory and is recorded as taken, so later
                // attaches skip it. The scene's touch area and the sprite are both removed, so
                // this sprite cannot fire again while the scene stays up.
                attachChild(new Sprite(339, 276, getRegion("piano4gletter"), getVBOM()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            InventoryHelper.pushToInventory(LetterG.class);
                            LogicHelper.getInstance().setIsPianoLetterGTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                });
            }

            if (!LogicHelper.getInstance().getIsPianoPliersTaken()) {
                // Same pickup pattern as the letter, at 457,246, guarded by the pliers flag
                // instead.
                attachChild(new Sprite(457, 246, getRegion("piano4pliers"), getVBOM()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            InventoryHelper.pushToInventory(Pliers.class);
                            LogicHelper.getInstance().setIsPianoPliersTaken(true);
                            unregisterTouchArea(this);
                            detachSelf();
                        }
                        return true;
                    }
                });
            }

        } else {

            attachChild(getSprite(166, 166, "piano4boxcoverClosed"));
            // Touching the 206x150 region at 311,271 over the closed cover opens the lock scene.
            attachChild(new ScenePortal(311, 271, 206, 150, Piano5Scene.class));

        }

        super.onAttached();
	}
}
