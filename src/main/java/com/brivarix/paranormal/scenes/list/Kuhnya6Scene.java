/*
 * Clock-hands puzzle: each hand turns by the angle the finger sweeps around their common pivot,
 * and both hands are checked on release. If the minute hand's rotation lies strictly between 25
 * and 35 degrees and the hour hand's between 235 and 245, the clock-door flag is set and
 * Kuhnya5Scene is shown. After that the hands ignore touches.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kuhnya6Scene extends BaseBgScene
{
	Sprite hour = null;
	Sprite minute = null;
	
	@Override
	public String getBGRegionName()
	{
		return "kuhnya6Background";
	}
	
	@Override
	public void onAttached() 
	{
		//стрелочка перехода
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kuhnya5Scene.class));

		hour = GetArrow(399, 68, "k6hourarrow"); 
		// The pivot is local: (399 + 30, 68 + 164), and for the minute hand (399 + 30, 42 + 190),
		// both give (429, 232), the point getDegree measures from.
		hour.setRotationCenter(30, 164);
		hour.setRotation(120);
		attachChild(hour);

		minute = GetArrow(399, 42, "k6minutearrow");
		minute.setRotationCenter(30, 190);
		attachChild(minute);
		
        super.onAttached();
    }
	
	private Sprite GetArrow(int x, int y, String regionName)
	{
		return new Sprite(x, y, getRegion(regionName), getVBOM())
		{
			// -1000 marks that no press has landed on this hand yet, so moves and releases before
			// one are ignored.
			private float oldDegree = -1000;
			
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
            	// если крышка в опалубке ещё не открыта
	        	if(!LogicHelper.getInstance().getIsKClockDoorOpened())
	        	{
	            	//touch down - запускаем процесс
	        		if(pSceneTouchEvent.isActionDown()) {oldDegree = getDegree(pSceneTouchEvent);}
	            	//процесс пошёл
	        		if(pSceneTouchEvent.isActionMove())
	            	{
	            		if(oldDegree != -1000)
	            		{
	                		float newDegree = getDegree(pSceneTouchEvent);
	                		// Adds the angle swept since the last event so the hand follows the
	                		// finger step by step; moving from 10 to 25 degrees turns it 15
	                		// further.
	                		float newRot = getRotation() - (oldDegree - newDegree);
	    					setRotation(newRot);
	                		//задаём новые координаты
	                		oldDegree = newDegree;
	            		}
	            	}
	
	            	//закончили крутить
	            	if(pSceneTouchEvent.isActionUp())
	            	{
	            		if(oldDegree != -1000)
	            		{
	            			//проверяем положение обеих стрелок
	            			float minuteDeg = getDegree(minute); 
	            			float hourDeg = getDegree(hour);
	            			if((25 < minuteDeg && minuteDeg < 35) && (235 < hourDeg && hourDeg < 245))
	            			{
	            				LogicHelper.getInstance().setIsKClockDoorOpened(true);
	            				ScenesManager.getInstance().showScene(Kuhnya5Scene.class);
	            			}
	            		}
	            	}
	        	}
        		return true; 
    		}
            
            private float getDegree(TouchEvent pSceneTouchEvent)
            {
            	// Measured around the hands' common pivot, (429, 232).
            	float x = pSceneTouchEvent.getX() - 429;
            	float y = pSceneTouchEvent.getY() - 232;
            	return (float) (Math.atan2(y , x) * 57.29577951308232);
            }
            
    	    private float getDegree(Sprite sprite)
            {
            	// Normalises the rotation into [0, 360): 725 gives 5 and -100 gives 260.
            	float degree = sprite.getRotation() % 360;
            	if(degree < 0) degree = 360 - Math.abs(degree);
            	return degree;
            }
    	};
	}
}
