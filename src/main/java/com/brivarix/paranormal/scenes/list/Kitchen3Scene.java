/*
 * Runs a three-roll combination lock. Each roll is a tall transparent rectangle carrying the digit
 * strip, shifted so the digit stored in numbers shows in the window. A release after a vertical
 * drag that started inside the clickable band steps that roll by one digit, animates the move,
 * works the roll's digit back out from its new Y and plays a click. When every entry of numbers
 * equals numbersSuccess, the kitchen box is marked opened and Kitchen2Scene is shown.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Kitchen3Scene extends BaseBgScene implements IHideAdScene {

	/**
	 * Current digit of each roll, indexed by rollNumber. onAttached reads it to place the rolls,
	 * and the touch handler rewrites it after each step.
	 */
	int[] numbers = new int[] {5,8,4};
	int[] numbersSuccess = new int[] {6,6,6};
	
	private final int ClickableStartY = 50;
	private final int ClickableHeight = 330;
	private final int DigitHeight = 150;
	
	@Override
	public String getBGRegionName() {
		return "kitchen3Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kitchen1Scene.class));
		
		int[] positions = new int[] {190,380,550};
		
		for (int i = 0; i < 3; i++) {
			Rectangle roll = addRollWithNumbers(positions[i], DigitHeight, i);
			// Each digit is DigitHeight tall, so digit 5 moves roll 0 from 150 to 150 - 5 * 150 =
			// -600.
			roll.setY(roll.getY() - numbers[i]*DigitHeight);
			attachChild(roll);
		}
		
		// Top cover
		Sprite kitchen3BgTop = new Sprite(0, 0, getRegion("kitchen3BgTop"), getVBOM());
		kitchen3BgTop.setZIndex(100);
		attachChild(kitchen3BgTop);
		
		super.onAttached();
	}
	
	private Rectangle addRollWithNumbers(int pX, int pY, final int rollNumber) {
		Rectangle rect = new Rectangle(pX, pY, 60, 1500, getVBOM()) {
			
			private float touchStartY = 0;
			private float positionY;
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				float y = pSceneTouchEvent.getY();

				// While the step animation runs, touches are ignored and any recorded start is
				// cleared, so a drag can't begin mid-move.
				if (getEntityModifierCount() == 0) {
					
					if (pSceneTouchEvent.isActionDown()) {
						
						if (y < ClickableStartY || y > ClickableStartY + ClickableHeight) {
							touchStartY = 0;
							return false;
						}
						
						touchStartY = y;
						positionY = getY();
						
					}
					
					if (pSceneTouchEvent.isActionUp()) {
						
						if (y == touchStartY || touchStartY == 0) {
							return true;
						}
						
						setY(positionY + (y > touchStartY ? DigitHeight : -DigitHeight));
						
						// Allowed Y runs from 150 (digit 0) down to -1200 (digit 9). A step past
						// either end restores positionY and plays no sound.
						if (getY() > DigitHeight || getY() <= -DigitHeight*9) {
							setY(positionY);
							return true;
						}
						
						registerEntityModifier(new MoveYModifier(.5f, positionY, getY()));
						touchStartY = 0;
						
						// This is the inverse of the placement: Y -600 gives (-600 - 150) * -1 /
						// 150 = 5.
						numbers[rollNumber] = ((int)getY() - DigitHeight) * -1 / DigitHeight;
						
						ResourcesManager.getInstance().getSound("boxdigits2").play();

						for (int i = 0; i < 3; i++)
							if (numbers[i] != numbersSuccess[i])
								return true;
							
						LogicHelper.getInstance().setIsKitchenBoxOpened(true);
						ScenesManager.getInstance().showScene(Kitchen2Scene.class);
											
					}
				} else touchStartY = 0;
				return true;
			}
		};
		rect.setColor(Color.TRANSPARENT);
		
		Sprite numberSprite = new Sprite(0, 0, getRegion("boxNumbers"), getVBOM());
		rect.attachChild(numberSprite);
		
		return rect;
	}

}
