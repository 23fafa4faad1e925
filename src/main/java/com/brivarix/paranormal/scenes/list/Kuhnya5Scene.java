/*
 * Builds the clock scene from two stored flags. While the clock door is closed it draws the closed
 * door and a portal to Kuhnya6Scene. Once the door flag is set it draws the opened door and, until
 * it is collected, the yellow gem.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.YellowGem;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kuhnya5Scene extends BaseBgScene 
{
	@Override
	public String getBGRegionName()
	{
		return "kuhnya5Background";
	}
	
	@Override
	public void onAttached() 
	{
		//стрелочка перехода
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kuhnya1Scene.class));

		//если дверца часов уже открыта
		if(LogicHelper.getInstance().getIsKClockDoorOpened())
		{
			attachChild(getSprite(331, 195, "k5clockdoorOpened"));
			//желтый камень (если еще не поднят)
			if(!LogicHelper.getInstance().getIsKYellowGemTaken())
			{
				attachChild(new Sprite(375, 277, getRegion("k5yellowgem"), getVBOM())
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
					{
						// On release the taken flag is set first, so a rebuilt scene no longer
						// adds the gem; then YellowGem goes into the inventory and the sprite and
						// its touch area are removed.
						if(pSceneTouchEvent.isActionUp())
						{
							LogicHelper.getInstance().setIsKYellowGemTaken(true);
							InventoryHelper.pushToInventory(YellowGem.class);
							unregisterTouchArea(this);
							detachSelf();
						}
						return true; 
					};
				});
			}
		} else {
			//прорисовываем закрытую дверцу
			attachChild(getSprite(348, 207, "k5clockdoorClosed"));
			//добавляем портал
			attachChild(new ScenePortal(362, 101, 113, 101, Kuhnya6Scene.class));
		}
		
        super.onAttached();
    }    
}
