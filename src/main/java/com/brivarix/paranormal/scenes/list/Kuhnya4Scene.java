/*
 * Works as a rotary phone dial. Pressing a finger hole and dragging clockwise to that digit's stop
 * dials the digit: it is shown, sounded and passed to Validate. Releasing the finger, or tapping
 * the centre, spins the dial back to zero. Validate steps CurrentPosition through RightSet, and a
 * full match sets the phone-used flag and adds PhoneKey to the inventory; once that flag is set
 * the dial ignores touches.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.PhoneKey;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kuhnya4Scene extends BaseBgScene
{
	/**
	 * Top-left corners, indexed by digit 0-9, of the 52-pixel square hit boxes of the finger
	 * holes; digit 1 at (453, 78) covers x 453-505 and y 78-130.
	 */
	private int[][] NumberPositions = {
			{453, 337}, 
			{453, 78},
			{390, 63},
			{332, 79},
			{280, 121},
			{250, 175},
			{252, 237},
			{275, 293},
			{328, 334},
			{389, 347}
		};
	
	/**
	 * Number of RightSet digits matched in a row so far; it is kept across presses for as long as
	 * the scene object lives.
	 */
	public int CurrentPosition = 0;
	public final int[] RightSet = {5, 6, 3, 8, 2, 2, 7, 2};
	/**
	 * Per-digit stop angle, compared with the wrapped drag angle (60 to 420); a drag past it dials
	 * that digit.
	 */
	private int[] MaxDegrees = {385, 385, 385, 385, 385, 385, 380, 380, 380, 390};
	
	@Override
	public String getBGRegionName()
	{
        return "kuhnya4Background";
	}
	
	@Override
    public void onAttached() 
	{
		//стрелочка перехода
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kuhnya3Scene.class));

		//телефон
		Sprite phoneDisk = GetPhoneDisk();
		// The pivot is in local coordinates; with the sprite at (220, 44) it lands on scene point
		// (417, 230), the centre that getDegree and the radius check measure from.
		phoneDisk.setRotationCenter(197, 186);
		attachChild(phoneDisk);

		//затычка диска, касания не обрабатывает
		Sprite k4diskstop = new Sprite(481, 296, getRegion("k4diskstop"), getVBOM())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				return false;
			}
		};
		attachChild(k4diskstop);
		
        super.onAttached();
    }
		
	private Sprite GetPhoneDisk()
	{
		return new Sprite(220, 44, getRegion("k4calldisk"), getVBOM())
		{
			private int digit = -1; //цифра, на которой мы нажали (0-9)
			private float oldDegree = 0;
			private boolean blockMove = false;
			
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
            	float rx = getOffsetFromCenter(pSceneTouchEvent.getX(), 417);
            	float ry = getOffsetFromCenter(pSceneTouchEvent.getY(), 230);
            	double circleRadius = Math.sqrt(rx*rx + ry*ry);

            	if(!LogicHelper.getInstance().getIsKPhoneUsed() && getEntityModifierCount() <= 0)
            	{
            		//касание попало в центр диска (для возврата в нулевое положение)
            		if(circleRadius < 90) 
            		{
            			HandleFingerUp();
            		} 
            		else 
            		{
            			//Проверим: иммеем ли мы доступ хотя бы к одной кнопке
                		if(pSceneTouchEvent.isActionDown())
                		{
                    		// Only a press picks a digit, and the first hole whose box strictly
                    		// contains the point wins. The press angle becomes the baseline for
                    		// the rotation.
                    		for(int i = 0; i < 10; i++)
                    		{
                    			float x = pSceneTouchEvent.getX(); float y = pSceneTouchEvent.getY();
                    			if(NumberPositions[i][0] < x && x < NumberPositions[i][0] + 52 && NumberPositions[i][1] < y && y < NumberPositions[i][1] + 52)
                    			{
                    				digit = i;
                    				oldDegree = getDegree(pSceneTouchEvent);
                    				blockMove = false;
                    				break;
                    			}
                    		}
                    	}
                            
                		//Узнали: крутим на определённой кнопке ли мы?
                		if(pSceneTouchEvent.isActionMove() && digit >= 0 && !blockMove)
                		{
                    		float newDegree = getDegree(pSceneTouchEvent);
                    		// Angles under 60 are pushed past 360, so a drag crossing the positive
                    		// x axis keeps growing: a touch at 30 degrees reads as 390, which lets
                    		// stops such as 385 lie beyond a full turn.
                    		if(newDegree < 60) newDegree += 360;
                    		// The rotation is the angle swept since the press; pressing at 200 and
                    		// dragging to 310 turns the dial 110 degrees.
                    		float newRot = newDegree - oldDegree;
                    		//если крутим обратно
                    		if(newRot < 0) digit = -1;
                    		//если в пределах хода диска
                    		else if (newDegree <= MaxDegrees[digit]) setRotation(newRot);
                    		//иначе - прокручиваем на махяx и нажимаем на цифру
                    		else
                    		{
                        		// Blocks further move handling until the next press, so one drag
                        		// dials its digit only once.
                        		blockMove = true;
                				//показываем, какой номер мы набрали
                				UserInterface.showMessage(String.valueOf(digit), false, new float[]{640, 325});
                				//проигрываем тон
                				ResourcesManager.getInstance().getSound("phonedigit").play();

                    			//валидируем - может найдён номер?
                    			if(Validate(digit))
                    			{
                            		LogicHelper.getInstance().setIsKPhoneUsed(true);
                    				InventoryHelper.pushToInventory(PhoneKey.class);		
                    			}
                    		}
                		}
                		
                		//кнопку отпускают - возвращаем диск в нулевое положение
                		if(pSceneTouchEvent.isActionUp())
                		{
                    		HandleFingerUp();
                		}
            		}
            	}
        		return true; 
    		}
            
    		//валидируем, удалось ли найти номер
            protected boolean Validate(int digit)
            {
    			//перемотаем CurrentPosition, если она за пределы вышла и поймо сброшена
    			if(CurrentPosition >= RightSet.length) CurrentPosition = 0;
    			//если правильная цифра
    			if(RightSet[CurrentPosition] == digit)
    			{
    				// Reaching RightSet.length returns true, and the wrap check above restarts the
    				// next call from 0.
    				CurrentPosition++;
    				//если найден - возвращаем true
    				if(CurrentPosition >= RightSet.length) return true; 
    			} else {
    				//цифра не подошла, надо сбросить позицию на 0, но учесть, что 0 тоже может быть верной
    				CurrentPosition = (RightSet[0] == digit) ? 1 : 0;
    			}
    			// Example: dialling 5, 6, 5 gives positions 1, 2, then 1, because the failing 5
    			// equals RightSet[0] and starts a new attempt.
    			return false;
            }
            
            // The return sound plays only if a digit was held. The method then clears the drag
            // state and rotates the dial back to 0 over one second, and the dial does not respond
            // while that modifier is registered.
            private void HandleFingerUp()
            {
        		//проигрываем звук
        		if(digit >= 0) ResourcesManager.getInstance().getSound("phoneback").play();
        		//возвращаем диск в нулевое положение
        		digit = -1;
        		oldDegree = -1;
        		registerEntityModifier(new RotationModifier(1f, this.getRotation(), 0));
            }
            
            private float getOffsetFromCenter(float actualPosition, int centerPosition)
            {
                return Math.max(actualPosition, centerPosition) - Math.min(actualPosition, centerPosition);
            }
            
            private float getDegree(TouchEvent pSceneTouchEvent)
            {
            	float x = pSceneTouchEvent.getX() - 417;
            	float y = pSceneTouchEvent.getY() - 230;
            	// Converts the atan2 of the offsets from (417, 230) from radians to degrees;
            	// because screen y grows downward, the angle grows clockwise.
            	float result = (float) (Math.atan2(y , x) * 57.29577951308232);
            	// Maps (-180, 180] onto (0, 360]: -90 becomes 270 and 0 becomes 360.
            	if(!(result > 0)) result += 360;
            	return result;
            }
    	};
	}
}
