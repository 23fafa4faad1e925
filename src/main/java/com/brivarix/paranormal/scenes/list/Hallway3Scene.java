/*
 * Shows the code lock of the hallway box as four tappable digit cells, each cycling from 0 to 9.
 * When all four digits match the target, the box is marked opened and the scene reloads to show
 * the opener inside, which can then be taken into inventory. Digit values live in this scene's
 * arrays, while the opened and taken states go to LogicHelper flags.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Opener2;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Hallway3Scene extends BaseBgScene implements IHideAdScene{

	/**
	 * Current digit per cell, indexed by the rollNumber passed to addNumberPortal.
	 */
	int[] numbers = {5,8,4,5};
	/**
	 * Combination that opens the box. From the starting digits, cells 1 to 3 need 5, 8 and 6 taps;
	 * for example, cell 1 goes 8, 9, 0, 1, 2, 3.
	 */
	int[] numbersSuccess = {5,3,2,1};
	
	private final int DigitHeight = 80;
	private final int DigitWidth = 80;
	
	
	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway2Scene.class));
		
		if (!LogicHelper.getInstance().getIsHallwayBoxOpened()){
			attachChild(getSprite(65, 0, "hw3cover"));
			attachChild(addNumberPortal(291, 125, 0));
			attachChild(addNumberPortal(288, 215, 1));
			attachChild(addNumberPortal(434, 124, 2));
			attachChild(addNumberPortal(449, 212, 3));
		}
		else{
			if (!LogicHelper.getInstance().getIsHallwayOpenerTaken())
				attachChild(new Sprite(262, 126, getRegion("hw3opener"), getVBOM()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionUp()){
								InventoryHelper.pushToInventory(Opener2.class);
								LogicHelper.getInstance().setIsHallwayOpenerTaken(true);
								unregisterTouchArea(this);
								detachSelf();
							}
						return true;
					} 
				});
		}
		
		super.onAttached();
	}
	
	/**
	 * Returns a transparent 80 by 80 touch cell that holds the sprite for its current digit.
	 */
	private  Rectangle addNumberPortal(int pX, int pY, final int rollNumber){
		Rectangle r = new Rectangle(pX, pY, DigitWidth, DigitHeight, getVBOM()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp())	{
						// Each touch-up advances the digit and wraps 9 back to 0. detachChildren
						// and attachChild act on the rectangle itself, swapping only its digit
						// sprite.
						numbers[rollNumber]++;
						if ( numbers[rollNumber] > 9) numbers[rollNumber] = 0;
						detachChildren();
						attachChild(getNumber(numbers[rollNumber]));
						
						ResourcesManager.getInstance().getSound("boxdigits1").play();
						
						// Any cell that differs ends the handler early; only a full match falls
						// through to open the box.
						for (int i = 0; i<4; i++)
							if (numbers[i] != numbersSuccess[i])
								return true;
						
						LogicHelper.getInstance().setIsHallwayBoxOpened(true);
						ScenesManager.getInstance().showScene(Hallway3Scene.class);	//reload scene
					}
				return true;
			}
		}; r.setColor(Color.TRANSPARENT);
		
		r.attachChild(getNumber(numbers[rollNumber]));
		
		return r;
	}
	
	private Sprite getNumber(int value){
		// Region names are hwNum followed by the digit, so 7 loads hwNum7.
		return getSprite(0, 0, "hwNum"+value);
	}
	
	@Override
	public String getBGRegionName() {return "hallway3Background";}
}
