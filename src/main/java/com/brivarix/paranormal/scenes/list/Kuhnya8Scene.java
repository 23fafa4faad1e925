/*
 * Three-roll combination lock: each roll is a tall transparent rectangle carrying a strip of
 * digits, and a vertical swipe shifts it by one digit height with a short animation. numbers holds
 * the digit each roll shows and is updated after every accepted swipe. When it equals
 * numbersSuccess, the box-opened flag is set and Kuhnya2Scene is shown.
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

public class Kuhnya8Scene extends BaseBgScene implements IHideAdScene
{
	//числа, набранные роликами 1...3
	int[] numbers = {5, 8, 4}; 
	//правильная комбинация
	int[] numbersSuccess = {9, 7, 5}; 
	
	//границы клика
	private final int ClickableStartY = 50;
	/**
	 * Presses count only for scene y from 50 to 380; because a valid start is at least 50, a
	 * touchStartY of 0 can mean no valid press.
	 */
	private final int ClickableHeight = 330;
	//высота цифры
	private final int DigitHeight = 150;

	@Override
	public String getBGRegionName()
	{
		return "kuhnya8Background";
	}
	
	@Override
	public void onAttached() 
	{
		//стрелочка перехода
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kuhnya2Scene.class));

		int[] xOffsets = { 190, 380, 550 };
		for(int i = 0; i < 3; i++)
		{
			Rectangle roll = addRollWithNumbers(xOffsets[i], 150, i);
			// Places each roll so that its current digit shows: digit 5 gives y = 150 - 5 * 150 =
			// -600.
			roll.setY(roll.getY() - numbers[i] * DigitHeight);
			attachChild(roll);
		}
		
		Sprite topCover = new Sprite(0, 0, getRegion("kuhnya8BgTop"), getVBOM());
		// Gets a z-index above the rolls, which set none, so the cover orders over them.
		topCover.setZIndex(100);
		attachChild(topCover);
		
        super.onAttached();
    }
	
	private Rectangle addRollWithNumbers(int pX, int pY, int rollNumber) 
	{
		Rectangle rectangle = new Rectangle(pX, pY, 60, 10*DigitHeight, getVBOM()) 
		{
            private float touchStartY;
            private float positionY;

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
            	float touchY = pSceneTouchEvent.getY();
                // A touch that arrives while the roll is still animating clears the press, so a
                // swipe cannot start mid-move.
                if (getEntityModifierCount() == 0) 
                {
                    // кликнули вообще в кликиябельной зоне?
                    if (pSceneTouchEvent.isActionDown()) 
                    {
                    	if((touchY < ClickableStartY) || (touchY > ClickableStartY + ClickableHeight))
                    	{
                    		touchStartY = 0;
                    		return false;
                    	}
            			// Stores the press point and the roll position. On release, a finger below
            			// the press moves the roll down one digit height, lowering the shown digit
            			// by one; a finger above it moves the roll up.
            			touchStartY = touchY;
            			positionY = getY();
                    }
                    
                    //отпустили палец - прокручиваем ролик на одну цифру
                    if(pSceneTouchEvent.isActionUp())
                    {
                    	//если касание началось не здесь или палец не сдвинулся, ничего не делаем
                        if(touchY == touchStartY || touchStartY == 0) return true;
                        
                        //сдвиг вниз или вверх
                    	setY(positionY + ((touchY > touchStartY) ? DigitHeight : -DigitHeight));
                    	
                    	//если ушли слишком далеко, вернуться
                        if((getY() > DigitHeight) || (getY() <= -(10-1)*DigitHeight)) 
                        {
                            // Bounds keep y between 150 and -1200, which are digits 0 to 9; a
                            // swipe that would leave them restores the old y and does nothing.
                            setY(positionY);
                            return true;
                        }
                        
                    	//если всё ок, завершить мувин
                        registerEntityModifier(new MoveYModifier(0.5f, positionY, getY()));
                        touchStartY = 0;

                        //получаем выбранную цифру
                        numbers[rollNumber] = (((int) getY() - DigitHeight)*(-1))/DigitHeight;
            			ResourcesManager.getInstance().getSound("boxdigits2").play();

                        //если набрали, что нужно
                        for(int i = 0; i < 3; i++) if(numbers[i] != numbersSuccess[i]) return true;

                        LogicHelper.getInstance().setIsKBoxOpened(true);
                        ScenesManager.getInstance().showScene(Kuhnya2Scene.class);
                    }
                } else {
                	//ролик ещё движется - сбрасываем касание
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
