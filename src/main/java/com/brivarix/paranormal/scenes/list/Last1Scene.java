/*
 * Builds the final room's view entirely from persistent puzzle flags, in two phases. While the
 * garbage is not yet on fire, placing the gems elsewhere arms a staggered laser reveal, and using
 * the mirror lets the third beam set the garbage alight. Once it burns, the aquarium puts the fire
 * out and opens a portal to Last3Scene. Every state change sets a flag and then requests
 * Last1Scene again, so the next build reflects it. The flame sound is held in a field so the fire
 * touch and dispose can stop it.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.interfaces.IOwnFirstGhost;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Aquarium;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.objects.inventory.Mirror;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class Last1Scene extends BaseBgScene implements IGhosted, IOwnFirstGhost {

	/**
	 * Set to true by Last2Scene once all three gems have been placed.
	 */
	public static boolean ShowLaserAnimation = false;

	/**
	 * Looping fire sound, non-null only while the unburned fire is on screen.
	 */
	Sound flame = null;

	@Override
	public String getBGRegionName() {
		return "last1Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld1Scene.class));

		// First phase: the garbage has not caught fire yet.
		if (!LogicHelper.getInstance().getIsLastGarbageInFire()) {
			attachChild(getSprite(282, 290, "last1garbage"));

			// Set by Last2Scene when all three gems are in place; without it no lasers appear.
			if (LogicHelper.getInstance().getIsLastReadyToShowLaser()) {

				final Sprite laser1 = getSprite(139, 41, "lazer1");
				final Sprite laser2 = getSprite(137, 41, "lazer2");
				final Sprite laser3 = getSprite(383, 70, "lazer3");

				// Beams start hidden and are revealed one by one by delay modifiers; z-index 250
				// draws them above the other sprites.
				laser1.setVisible(false);
				laser2.setVisible(false);
				laser3.setVisible(false);

				laser1.setZIndex(250);
				laser2.setZIndex(250);
				laser3.setZIndex(250);

				attachChild(laser1);
				attachChild(laser2);
				attachChild(laser3);

				laser1.registerEntityModifier(GetShowDelayModifier(1.0f));
				laser2.registerEntityModifier(GetShowDelayModifier(1.5f));

				// Without the mirror the third beam never gets a modifier and stays hidden, so the
				// fire never starts.
				if (LogicHelper.getInstance().getIsLastMirrorObjUsed()) {
					// The third beam appears at 2.0 s, and the fire starts 1.25 s later, 3.25 s
					// after the modifier is registered.
					laser3.registerEntityModifier(new SequenceEntityModifier(GetShowDelayModifier(2.0f),

							new DelayModifier(1.25f, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									LogicHelper.getInstance().setIsLastGarbageInFire(true);
									ScenesManager.getInstance().showScene(Last1Scene.class);
								}

							})));
				}
			}

		} else {
			// Second phase: the bar sprite stays until Last3Scene records the bar as taken.
			if (!LogicHelper.getInstance().getIsLastBarTaken())
				attachChild(getSprite(372, 321, "last1bar"));
			attachChild(getSprite(287, 303, "last1garbageBurned"));
			if (!LogicHelper.getInstance().getIsLastGarbageBurned()) {
				// The fire stays until the aquarium is used on it.
				AnimatedSprite fire = new AnimatedSprite(321, 127, (ITiledTextureRegion) getRegion("last1fire"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Only a touch release with the aquarium selected counts; the gold fish
						// gets a message instead. Every touch returns true, so it is consumed
						// either way.
						if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Aquarium.class) {
							LogicHelper.getInstance().setIsLastGarbageBurned(true);
							UserInterface.removeFromInventory(Aquarium.class);
							// Stopping and clearing the flame here keeps dispose from stopping it
							// a second time.
							if (flame != null) {
								flame.stop();
								flame = null;
							}
							ResourcesManager.getInstance().getSound("aquarium").play();
							ScenesManager.getInstance().showScene(Last1Scene.class);
						} else if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == GoldFish.class) {
							UserInterface.showMessage(R.string.AquariumNotEmpty, pSceneTouchEvent);
						}
						return true;
					}

				};
				flame = ResourcesManager.getInstance().getSound("flame");
				flame.play();
				// Advances the fire animation every 100 ms.
				fire.animate(100);
				attachChild(fire);
			} else {
				// After the fire is out, the burned pile leads to Last3Scene.
				attachChild(new ScenePortal(323, 284, 169, 149, Last3Scene.class));
			}
		}

		if (!LogicHelper.getInstance().getIsLastPlankTaken())
			attachChild(getSprite(725, 315, "last1plank"));

		if (LogicHelper.getInstance().getIsLastMirrorObjUsed()) {
			attachChild(getSprite(549, 6, "last1mirrorobj"));
		} else {
			// Invisible hotspot where the mirror is placed; once used, a sprite replaces it.
			attachChild(new Portal(546, 9, 81, 116) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Mirror.class) {
						LogicHelper.getInstance().setIsLastMirrorObjUsed(true);
						UserInterface.removeFromInventory(Mirror.class);
						ScenesManager.getInstance().showScene(Last1Scene.class);
					}
					return true;
				}
			});
		}

		// The Last4Scene portal exists before the fire starts and after it is put out, but not
		// while it burns.
		if (LogicHelper.getInstance().getIsLastGarbageBurned() || !LogicHelper.getInstance().getIsLastGarbageInFire())
			attachChild(new ScenePortal(278, 120, 123, 91, Last4Scene.class));

		attachChild(new ScenePortal(594, 130, 180, 202, Last2Scene.class));

		// Children are attached before the base scene's own attach step runs.
		super.onAttached();
		ShowFullScreenGhost(2.5f, true);
	}

	/**
	 * Builds a one-shot delay that makes its target entity visible when the delay ends; beams use
	 * it to appear staggered.
	 */
	private DelayModifier GetShowDelayModifier(float delay) {
		return new DelayModifier(delay, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				pItem.setVisible(true);
			}

		});
	}

	@Override
	public void dispose() {
		// Stops the fire sound if the scene is disposed while it is still playing.
		if (flame != null)
			flame.stop();
		super.dispose();
	}
}
