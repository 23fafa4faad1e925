/*
 * Shows the far end of the hallway with a way back to Hallway4Scene. Until it is taken, a paper
 * lies here; a touch-up puts KeyPaper into inventory, sets its LogicHelper flag and removes the
 * paper from both touch handling and the scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.KeyPaper;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Hallway5Scene extends BaseBgScene{
	
	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway4Scene.class));
		
		// The same flag that the handler sets keeps the paper from being attached on later visits.
		if (!LogicHelper.getInstance().getIsHallwayKeyPaperTaken())
			attachChild(new Sprite(228, 182, getRegion("hw5paper"), getVBOM()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionUp()){
							InventoryHelper.pushToInventory(KeyPaper.class);
							LogicHelper.getInstance().setIsHallwayKeyPaperTaken(true);
							unregisterTouchArea(this);
							detachSelf();
						}
					return true;
				} 
			});
		
		
		super.onAttached();
	}

	@Override
	public String getBGRegionName() {return "hallway5Background";}
}
