/*
 * Draws a four-wheel digit lock. Each wheel is a transparent 60x1500 rectangle carrying a strip of
 * ten 150-pixel digits, and it is moved vertically to bring one digit into view. A vertical swipe
 * steps a wheel by one digit, animates the move and records the digit in numbers. All four digits
 * are then compared with numbersSuccess, and a full match sets the piano-box-opened flag and shows
 * Piano4Scene.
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

public class Piano5Scene extends BaseBgScene implements IHideAdScene {
	
	/**
	 * Current digit of each wheel. It places the wheels at attach and is rewritten after every
	 * accepted swipe.
	 */
	int[] numbers = {2, 5, 1, 7};
	int[] numbersSuccess = {3, 3, 4, 9};
	
	private final int ClickableStartY = 50;
	private final int ClickableHeight = 330;
	
	private final int DigitHeight = 150;

	@Override
	public String getBGRegionName() {
		return "piano5Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Piano1Scene.class));
		
		int[] xOffsets = new int[]{190, 320, 450, 575};
		for(int i = 0; i < 4; i++) {
			Rectangle roll = addRollWithNumbers(xOffsets[i], 150, i);
			// A wheel whose top is at y 150 shows digit 0, and each higher digit moves it up 150.
			// So the starting 2 on the first wheel puts it at 150 - 300 = -150.
			roll.setY(roll.getY() - numbers[i] * DigitHeight);
			attachChild(roll);
		}
		
		Sprite topCover = new Sprite(0, 0, getRegion("piano5BgTop"), getVBOM());
		topCover.setZIndex(100);
		attachChild(topCover);

		super.onAttached();
	}
	
	private Rectangle addRollWithNumbers(int pX, int pY, final int rollNumber) {
		
		Rectangle rectangle = new Rectangle(pX, pY, 60, 1500, getVBOM()) {
			
			private float positionY;
			private float touchStartY;
			
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                float touchY = pSceneTouchEvent.getY();

                // While a MoveYModifier is still running, the wheel ignores gestures and clears
                // touchStartY. A swipe that begins during the animation therefore does nothing on
                // release.
                if (getEntityModifierCount() == 0) {

	                if (pSceneTouchEvent.isActionDown()) {
	                	if(touchY < ClickableStartY || touchY > ClickableStartY + ClickableHeight) {
	                		touchStartY = 0;
	                		return false;
	                	}
	                	touchStartY = touchY;
	                	positionY = getY();
	                }
	
	                if (pSceneTouchEvent.isActionUp()) {

	                	// A touchStartY of 0 marks no valid gesture. A release at the same y as
	                	// the press is not a swipe either.
	                	if(touchY != touchStartY && touchStartY != 0) {
		                	
		                	// Dragging downward raises y by one digit height, which lowers the
		                	// shown digit by one.
		                	float newPosition = touchY > touchStartY ? positionY + DigitHeight : positionY - DigitHeight;
		                	
		                	setY(newPosition);
		                	
		                	// Positions above 150, or at -1350 and below, would mean digit -1 or
		                	// 10, so the wheel is put back and nothing else happens. For example,
		                	// a downward swipe on digit 0 is refused.
		                	if(getY() > DigitHeight || getY() <= -DigitHeight * 9) {
		                		setY(positionY);
		                		return true;
		                	}
		                	
		                	registerEntityModifier(new MoveYModifier(0.5f, positionY, getY()));
		                	touchStartY = 0;
		                	
		                	// Inverts the placement as digit = (150 - y) / 150, so y = -300 gives
		                	// 3.
		                	numbers[rollNumber] = ((int) getY() - DigitHeight) * -1 / DigitHeight;
		                	
		                	ResourcesManager.getInstance().getSound("boxdigits2").play();

		                	for(int i = 0; i < 4; i++) {
		                		if (numbers[i] != numbersSuccess[i]) {
				                	return true;
			                	}
		                	}
		                	
		                	LogicHelper.getInstance().setIsPianoBoxOpened(true);
		    				ScenesManager.getInstance().showScene(Piano4Scene.class);
		    				
	                	}
	                }
                } else {
                	touchStartY = 0;
                }

                return true;
            }
        };
        rectangle.setColor(Color.TRANSPARENT);
        rectangle.attachChild(new Sprite(0, 0, getRegion("boxNumbers"), getVBOM()));
        
        return rectangle;
        
	}

}
