/*
 * Shows the bathroom with the boiler plug and the glass panel in states taken from saved flags,
 * plus portals to Wc2–Wc5Scene and a bottom button to Hallway4Scene. The Wc5Scene portal only
 * navigates once the glass is broken. Before that, each tap with the Axe adds a crack, plays a
 * sound and re-shows the scene so the next crack sprite appears.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Axe;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.input.touch.TouchEvent;

public class Wc1Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "wc1Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway4Scene.class));
	
		if (LogicHelper.getInstance().getIsWcBoilerPlugged()){
			attachChild(getSprite(103, 109, "wc1PlugPlugged"));
		}else{
			attachChild(getSprite(117, 145, "wc1PlugUnplugged"));
		}
		if (!LogicHelper.getInstance().getIsWcGlassCrakedDown()) {			
			// Crack counts 0 to 3 each have a sprite; any other count attaches none while the
			// glass is still intact.
			switch (LogicHelper.getInstance().getWcGlassCrackCount()) {
				case 0:
					attachChild(getSprite(446, 0, "wc1Crack0"));
					break;
				case 1:
					attachChild(getSprite(438, 0, "wc1Crack1"));
					break;
				case 2:
					attachChild(getSprite(444, 0, "wc1Crack2"));
					break;
				case 3:
					attachChild(getSprite(440, 0, "wc1Crack3"));
					break;
			}
		} else {
			attachChild(getSprite(314, 365, "wc1BitsOfGlass"));
		}
		
		attachChild(new ScenePortal(83, 152, 135, 63, Wc2Scene.class));
		attachChild(new ScenePortal(292, 203, 128, 70, Wc3Scene.class));
		attachChild(new ScenePortal(281, 58, 109, 136, Wc4Scene.class));
		attachChild(new ScenePortal(475, 23, 102, 252, Wc5Scene.class){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.isActionUp()) {
					if (LogicHelper.getInstance().getIsWcGlassCrakedDown()) {
						// Once the glass is broken, the default ScenePortal handling applies.
						super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					} else {
						// Taps without the Axe do nothing.
						if (UserInterface.getActiveInventoryItem() == Axe.class) {
							// Whether this increment breaks the glass is decided by the
							// cracked-down flag, read right after, which picks the break or hit
							// sound.
							LogicHelper.getInstance().setWcGlassCrackCount(LogicHelper.getInstance().getWcGlassCrackCount() + 1);
							if (LogicHelper.getInstance().getIsWcGlassCrakedDown()) {
								ResourcesManager.getInstance().getSound("glass_break").play();
							} else {
								ResourcesManager.getInstance().getSound("glass_hit").play();
							}
							ScenesManager.getInstance().showScene(Wc1Scene.class);
						}
					}
				}

				return true;
			}
		});
		
		
		super.onAttached();
	}
}
