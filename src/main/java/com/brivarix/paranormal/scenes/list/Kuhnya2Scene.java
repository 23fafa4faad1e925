/*
 * Shows a view in one of two states, read from getIsKBoxOpened. When opened, the open cover is
 * drawn and each of four items (mirror object, plug, time paper, green gem) is added only while
 * its taken flag is false. A release on an item sets its flag, pushes its inventory class and
 * removes the sprite along with its touch area. When closed, the closed cover is drawn with a
 * portal to Kuhnya8Scene, and none of the items can be reached.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.GreenGem;
import com.brivarix.paranormal.objects.inventory.Mirror;
import com.brivarix.paranormal.objects.inventory.OldPlug;
import com.brivarix.paranormal.objects.inventory.TimePaper;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kuhnya2Scene extends BaseBgScene {

	@Override
	public String getBGRegionName() {
		return "kuhnya2Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kuhnya1Scene.class));
		
		// Nothing in this scene sets the opened flag; it is read again on each attach.
		if (LogicHelper.getInstance().getIsKBoxOpened()) {
			
			attachChild(getSprite(249, 67, "k2coverOpened"));
			
			if (!LogicHelper.getInstance().getIsKMirrorObjTaken()) {
				// At equal z-index, sprites attached later draw above earlier ones, so where these
				// item sprites overlap, the gem (attached last) is on top.
				Sprite obj = new Sprite(307, 193, getRegion("k2mirrorobj"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							
							LogicHelper.getInstance().setIsKMirrorObjTaken(true);
							InventoryHelper.pushToInventory(Mirror.class);

							// Removing the touch area along with the sprite stops a second release
							// from pushing the item twice before the scene is rebuilt.
							Kuhnya2Scene.this.unregisterTouchArea(this);
							this.detachSelf();
						}
						return true;
					}
				};
				
				attachChild(obj);
			}
			
			if (!LogicHelper.getInstance().getIsKPlugTaken()) {
				Sprite obj = new Sprite(369, 217, getRegion("k2plug"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							
							LogicHelper.getInstance().setIsKPlugTaken(true);
							InventoryHelper.pushToInventory(OldPlug.class);

							Kuhnya2Scene.this.unregisterTouchArea(this);
							this.detachSelf();
						}
						return true;
					}
				};

				attachChild(obj);
			}
			
			if (!LogicHelper.getInstance().getIsKTimePaperTaken()) {
				Sprite obj = new Sprite(418, 214, getRegion("k2paper"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							
							LogicHelper.getInstance().setIsKTimePaperTaken(true);
							InventoryHelper.pushToInventory(TimePaper.class);
							
							Kuhnya2Scene.this.unregisterTouchArea(this);
							this.detachSelf();
						}
						return true;
					}
				};

				attachChild(obj);
			}
			
			if (!LogicHelper.getInstance().getIsKGreenGemTaken()) {
				Sprite obj = new Sprite(288, 178, getRegion("k2greengem"), getVBOM()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()) {
							
							LogicHelper.getInstance().setIsKGreenGemTaken(true);
							InventoryHelper.pushToInventory(GreenGem.class);
							
							Kuhnya2Scene.this.unregisterTouchArea(this);
							this.detachSelf();
						}
						return true;
					}
				};

				attachChild(obj);
			}
			
			
		} else {
			
			attachChild(getSprite(250, 85, "k2coverClosed"));
			
			// This portal is the only way onward while the box is closed; once the box is opened
			// it is no longer added.
			attachChild(new ScenePortal(370, 285, 122, 50, Kuhnya8Scene.class));
		}
		
		super.onAttached();
	}
}
