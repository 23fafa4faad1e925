/*
 * Shows the boiler socket close-up. While the boiler is unplugged, tapping the plug selects or
 * deselects it, fading it while selected. Pressing the socket area with the plug selected plugs in
 * the boiler and re-shows the scene with the plugged-in sprites and red indicator.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Wc2Scene extends BaseBgScene {

	/**
	 * Held per scene instance; the plug sprite toggles it and the socket area reads it.
	 */
	private boolean wireSelected = false;

	@Override
	public String getBGRegionName() {
		return "wc2Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Wc1Scene.class));

		if (LogicHelper.getInstance().getIsWcBoilerPlugged()) {
			attachChild(getSprite(331, 0, "wc2PlugOn"));
			attachChild(getSprite(31, 8, "wc2RedIndicator"));
		} else {
			attachChild(new Portal(334, 157, 163, 108) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

					// Reacts on press rather than release, and does nothing unless the plug was
					// selected first.
					if (pSceneTouchEvent.isActionDown() && wireSelected){
						LogicHelper.getInstance().setIsWcBoilerPlugged(true);
						ScenesManager.getInstance().showScene(Wc2Scene.class);
					}
					return true;
				}
			});

			attachChild(new Sprite(165, 106, getRegion("wc2PlugOff"), getVBOM()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionUp()){
						wireSelected = !wireSelected;					
						setAlpha(wireSelected ? .2f : 1);
					}
					return true;
				}
			});
		}

		super.onAttached();
	}
}
