/*
 * Plays the ending when the stone bar is used. The fields keep the back button, a full-screen
 * white overlay and the two bar sprites so that HandleEndScene, run from a touch or on return, can
 * reveal and hide them. The PreventHandleClicks flag makes the ending start only once. The ending
 * shows the bar, reveals the circles after a delay, hides the UI, fades the overlay in and then
 * switches to Finish1Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.StoneBar;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class Last4Scene extends BaseBgScene {

	SceneNavigateButton backBtn;
	/**
	 * Full-screen overlay that starts fully transparent and fades in for the ending.
	 */
	Rectangle light;
	Sprite last4bar, last4barcircles;

	/**
	 * Set when the ending starts, so further touches on the portal are ignored.
	 */
	boolean PreventHandleClicks = false;

	@Override
	public String getBGRegionName() {
		return "last4Background";
	}

	@Override
	public void onAttached() {
		backBtn = new SceneNavigateButton(SceneNavigateButton.BOTTOM, Last1Scene.class);
		attachChild(backBtn);

		last4bar = getSprite(224, 99, "last4bar");
		last4barcircles = getSprite(0, 83, "last4barcircles");

		last4bar.setVisible(false);
		last4barcircles.setVisible(false);

		attachChild(last4bar);
		attachChild(last4barcircles);

		light = new Rectangle(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT,
				GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				setColor(Color.WHITE);
				setAlpha(0.0f);
				// Placed at the lighting z-index so the fade covers the scene.
				setZIndex(GameConfig.LIGHTING_Z_INDEX);
			}
		};

		attachChild(light);

		// If the bar was used on an earlier visit, the ending replays with a longer delay of 1.25
		// s instead of 0.5 s.
		if (LogicHelper.getInstance().getIsLastBarUsed()) {
			HandleEndScene(1.25f);
		} else {
			attachChild(new Portal(228, 94, 336, 214) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only the cleaned StoneBar works here; a touch with any other item is
					// swallowed without effect.
					if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == StoneBar.class && !PreventHandleClicks) {
						LogicHelper.getInstance().setIsLastBarUsed(true);
						HandleEndScene(0.5f);
					}
					return true;
				}
			});
		}

		super.onAttached();
	}

	/**
	 * The delay, 0.5 s after a touch or 1.25 s on return, runs before the circles appear. The fade
	 * then takes 2.0 s more before the finish scene.
	 */
	private void HandleEndScene(float delay) {
		PreventHandleClicks = true;
		last4bar.setVisible(true);
		last4barcircles.registerEntityModifier(new DelayModifier(delay, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				pItem.setVisible(true);
				// Hiding the UI and back button keeps the player from leaving during the fade.
				ScenesManager.getInstance().getUi().setVisible(false);
				backBtn.setVisible(false);
				light.registerEntityModifier(new FadeInModifier(2.0f, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						ScenesManager.getInstance().showScene(Finish1Scene.class);
					}

				}));
			}

		}));
	}
}
