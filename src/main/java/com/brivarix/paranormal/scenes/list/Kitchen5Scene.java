/*
 * Builds one of three states from LogicHelper flags. Before the charger is placed, a small portal
 * accepts the active Charger item. After that, the charger is drawn and a larger portal first
 * accepts Batteries and later hands back BatteriesCharged. Once the batteries are charged, the
 * batteries (if not yet taken) and the indicator are drawn directly. Placing the charger stores
 * its flag and calls showScene on this same class, so onAttached rebuilds the view in its new
 * state. The charged flag is set when the batteries go in, so a rebuild before the delay ends
 * lands in the last branch, where they can be taken at once.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Batteries;
import com.brivarix.paranormal.objects.inventory.BatteriesCharged;
import com.brivarix.paranormal.objects.inventory.Charger;
import com.brivarix.paranormal.objects.inventory.SilverKey;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class Kitchen5Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "kitchen5Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kitchen1Scene.class));
		
		// The silver key sprite is added only until it is taken; the flag set on release keeps it
		// out of later rebuilds.
		if (!LogicHelper.getInstance().getIsKitchenSilverKeyTaken()) {			
			attachChild(new Sprite(528, 57, getRegion("kitchen5key"), getVBOM()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						LogicHelper.getInstance().setIsKitchenSilverKeyTaken(true);
						InventoryHelper.pushToInventory(SilverKey.class);
						
						Kitchen5Scene.this.unregisterTouchArea(this);
						this.detachSelf();
					}
					return true;
				}
				
			});
		}
		
		if (LogicHelper.getInstance().getIsKitchenChargerUsed()) {
			
			attachChild(getSprite(174, 68, "kitchen5charger"));
			
			final Sprite batteries = getSprite(242, 136, "kitchen5batteries");
			final Sprite indicator = getSprite(248, 82, "kitchen5indicator");
			
			if (!LogicHelper.getInstance().getIsKitchenBatteriesCharged()) {
				
				// Both stay hidden until batteries are inserted; the indicator appears only after
				// the 3-second delay.
				batteries.setVisible(false);
				indicator.setVisible(false);
				
				attachChild(batteries);
				attachChild(indicator);
				
				attachChild(new Portal(170, 80, 150, 180) {
					
					// A guard for this portal instance, set only when the delay finishes. A
					// rebuilt scene never reaches this portal again, because the stored charged
					// flag sends onAttached to the other branch.
					boolean isCharged = false;

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Only a release while Batteries is the active inventory item inserts
						// them; any other release falls through to the take check below.
						if (pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Batteries.class) {
							LogicHelper.getInstance().setIsKitchenBatteriesCharged(true);
							UserInterface.removeFromInventory(Batteries.class);
							batteries.setVisible(true);
							// DelayModifier fires its finished callback once, after 3 seconds;
							// only then do the indicator and isCharged switch on.
							indicator.registerEntityModifier(new DelayModifier(3, new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									indicator.setVisible(true);
									isCharged = true;
								}
							}));
						}
						// This runs after the insert step on the same release. isCharged is still
						// false then, so the inserting tap can't also take the batteries, and the
						// taken flag lets them be taken only once.
						if (pSceneTouchEvent.isActionUp() && 
								LogicHelper.getInstance().getIsKitchenBatteriesCharged() && isCharged
								&& !LogicHelper.getInstance().getIsKitchenBatteriesChargedTaken()) {
							
							batteries.detachSelf();
							LogicHelper.getInstance().setIsKitchenBatteriesChargedTaken(true);
							InventoryHelper.pushToInventory(BatteriesCharged.class);
						}

						return true;
					}
				});
								
			} else {
				if (!LogicHelper.getInstance().getIsKitchenBatteriesChargedTaken()) {
					attachChild(batteries);
					
					attachChild(new Portal(170, 80, 150, 180) {

						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionUp() &&
									LogicHelper.getInstance().getIsKitchenBatteriesCharged()
									&& !LogicHelper.getInstance().getIsKitchenBatteriesChargedTaken()) {
								LogicHelper.getInstance().setIsKitchenBatteriesChargedTaken(true);
								InventoryHelper.pushToInventory(BatteriesCharged.class);
								batteries.detachSelf();
							}
							
							return true;
						}
					});
					
				}
				
				// In the charged state the indicator is attached whether or not the batteries were
				// taken, and it stays visible.
				attachChild(indicator);
				
			}
			
		} else {
			
			// A small area that accepts the Charger; reloading this scene swaps in the charger
			// branch above.
			attachChild(new Portal(170, 80, 85, 95) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && 
							UserInterface.getActiveInventoryItem() == Charger.class) {
						LogicHelper.getInstance().setIsKitchenChargerUsed(true);
						UserInterface.removeFromInventory(Charger.class);
						ScenesManager.getInstance().showScene(Kitchen5Scene.class);
					}

					return true;
				}
				
			});
		}
		
		super.onAttached();
	}

	
	
}
