/*
 * Dark scene that becomes lit once the flashlight flag is set, and both the background and the
 * pinch bar depend on that flag. Before that, a portal covers the view. With Flashlight as the
 * active item, the portal sets the flag, plays a sound and shows this scene again. Otherwise it
 * shows a too-dark message at the touch point.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Flashlight;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Kuhnya7Scene extends BaseBgScene
{
	@Override
	public String getBGRegionName()
	{
		//после использования фонарика - освещённый фон
		return LogicHelper.getInstance().getIsKFlashlightUsed() ? "kuhnya7_1Background" : "kuhnya7Background";
	}
	
	@Override
	public void onAttached() 
	{
		//стрелочка перехода
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Kuhnya1Scene.class));

		//Сцена подсвязана? тогда: 
		if(LogicHelper.getInstance().getIsKFlashlightUsed())
		{
			//лом - если его не подобрали уже
			if(!LogicHelper.getInstance().getIsKPinchBarTaken())
			{
				attachChild(new Sprite(322, 135, getRegion("k7pinchbar"), getVBOM())
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
					{
						// On release the taken flag is set before Pinchbar goes into the
						// inventory, and the sprite and its touch area are removed, so the bar is
						// not offered again.
						if(pSceneTouchEvent.isActionUp())
						{
							LogicHelper.getInstance().setIsKPinchBarTaken(true);
							InventoryHelper.pushToInventory(Pinchbar.class);
							unregisterTouchArea(this);
							detachSelf();
						}
						return true; 
					};
				});
			}
		} else 
		{
			//ну а не включили фонарик - портал (обработчик здесь)
			attachChild(new Portal(88, 46, 661, 389)
			{
				 @Override
		            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
		            {
			        	if(pSceneTouchEvent.isActionUp())
			        	{
			        		//если в руках фонарик
			        		if(UserInterface.getActiveInventoryItem() == Flashlight.class)
			        		{
			        			//включаем фонарик
			            		LogicHelper.getInstance().setIsKFlashlightUsed(true);
				    			ResourcesManager.getInstance().getSound("flashlight").play();
			        			ScenesManager.getInstance().showScene(Kuhnya7Scene.class);
			        		} else {
			        			//а если в руках что-то не то
			        			UserInterface.showMessage(R.string.tooDark, pSceneTouchEvent);
			        		}
			        	}
			        	return true; 
		    		}
			});
		}
        super.onAttached();
    }    
}
