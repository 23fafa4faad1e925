/*
 * Builds a TV-room view from saved flags, with a bottom button back to Tv1Scene. Normally the fish
 * and mirror appear until tapped, and each tap stores an item and sets a taken flag so later
 * attaches skip it. When FromFuture is set, a one-time arrival runs instead: the inventory becomes
 * a single CrumpledPaper, a white screen fades out, and the scene is then shown again in its
 * normal form.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class Tv2Scene extends BaseBgScene {

	/**
	 * One-shot switch: setting it true makes the next onAttached run the arrival sequence.
	 */
	public static boolean FromFuture = false;
	
	@Override
	public String getBGRegionName() {
		return "tv2Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Tv1Scene.class));
		if (FromFuture) {
			// Cleared first so that the re-show after the fade, and every later visit, takes the
			// normal branch.
			FromFuture = false;
			attachChild(getSprite(284, 121, "tv2fish"));
			attachChild(getSprite(494, 239, "tv2mirror"));
			try {
				// A ClassNotFoundException here is ignored, so the CrumpledPaper is pushed either
				// way.
				LogicHelper.getInstance().removeAllFromInventory();
			} catch (ClassNotFoundException e) {}
			LogicHelper.getInstance().pushToInventory(CrumpledPaper.class);
			Rectangle light = new Rectangle(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()) {
				@Override
				public void onAttached() {
					setColor(Color.WHITE);
					setZIndex(GameConfig.LIGHTING_Z_INDEX);
				}
			};
			attachChild(light);
			// After the 3-second fade finishes, Tv2Scene is shown again with FromFuture already
			// false.
			light.registerEntityModifier(new FadeOutModifier(3, new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					ScenesManager.getInstance().showScene(Tv2Scene.class);
				}
			}));

		} else {
			if (!LogicHelper.getInstance().getIsTvFishTaken()) {
				attachChild(new Sprite(284, 121, getRegion("tv2fish"), getVBOM()){
					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Acts on release only, and returning true consumes every event. Detaching
						// removes the fish at once, and the taken flag stops it from being
						// recreated on the next attach.
						if (pSceneTouchEvent.isActionUp()) {
							InventoryHelper.pushToInventory(GoldFish.class);
							LogicHelper.getInstance().setIsTvFishTaken(true);
							unregisterTouchArea(this);
							detachSelf();
						}
						return true;
					}
				});
			}
			if (!LogicHelper.getInstance().getIsTvMirrorTaken()) {
				attachChild(new Sprite(494, 239, getRegion("tv2mirror"), getVBOM()){
					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							// Mirror pickup goes through InventoryHelper.HandleMirrorBitsPick; the
							// flag and removal match the fish.
							InventoryHelper.HandleMirrorBitsPick();
							LogicHelper.getInstance().setIsTvMirrorTaken(true);
							unregisterTouchArea(this);
							detachSelf();
						}
						return true;
					}
				});
			}

		}
		super.onAttached();
	}
}
