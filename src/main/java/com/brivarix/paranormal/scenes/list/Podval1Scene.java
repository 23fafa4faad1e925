/*
 * Shows the Podval entrance, laid out by whether a powered camera has been used here. Until then,
 * a region covering the screen less a 10-pixel margin either accepts CameraPowered or shows the
 * podval_toodark message. Accepting it sets the flag, plays the night_vision sound and shows the
 * scene again. Afterwards the scene uses another background, shows the axe and stick while their
 * taken flags are clear, and adds portals to Podval2Scene and Podval3Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.CameraPowered;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.input.touch.TouchEvent;

public class Podval1Scene extends BaseBgScene implements IGhosted {

	@Override
	public String getBGRegionName() {
        // The same flag chooses both this background and the layout built in onAttached, so they
        // always change together.
        return LogicHelper.getInstance().getIsPodvalCamPoweredUsed() ? "podval1Background" : "podval0Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway1Scene.class));

        if (LogicHelper.getInstance().getIsPodvalCamPoweredUsed()) {

            if (!LogicHelper.getInstance().getIsPodvalAxeTaken()) {
                // A plain sprite with no touch handler. The axe is taken in Podval2Scene, which
                // sets the flag that hides it here.
                attachChild(getSprite(625, 222, "podval1axe"));
            }

            if (!LogicHelper.getInstance().getIsPodvalStickTaken()) {
                // Likewise, the stick is taken in Podval3Scene.
                attachChild(getSprite(0, 242, "podval1stick"));
            }

            attachChild(new ScenePortal(613, 169, 187, 175, Podval2Scene.class));

            attachChild(new ScenePortal(0, 240, 102, 97, Podval3Scene.class));

        } else {

            attachChild(new Portal(10, 10, GameConfig.CAMERA_WIDTH - 20, GameConfig.CAMERA_HEIGHT - 20) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        if (UserInterface.getActiveInventoryItem() == CameraPowered.class) {
                            LogicHelper.getInstance().setIsPodvalCamPoweredUsed(true);
                            ResourcesManager.getInstance().getSound("night_vision").play();
                            ScenesManager.getInstance().showScene(Podval1Scene.class);
                        } else {
                            UserInterface.showMessage(R.string.podval_toodark, pSceneTouchEvent);
                        }
                    }
                    return true;
                }
            });

        }

		super.onAttached();
	}
}
