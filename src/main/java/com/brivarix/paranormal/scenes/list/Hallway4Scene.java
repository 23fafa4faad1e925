/*
 * Builds the hallway with the piano room door, portals to the WC, the bedroom and Hallway5Scene,
 * and a ghost sprite that two of those portals set off. The piano portal's first touch opens the
 * door, playing the door animation and the ghost instead of navigating; once the flag is set it
 * navigates like a normal portal. The WC portal likewise shows the ghost on its first touch, but
 * tracks this in a static field instead of a LogicHelper flag.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class Hallway4Scene extends BaseBgScene{
	/**
	 * Static, so once set it stays true for every later instance of this scene.
	 */
	static	boolean isWcDoorAlreadyTouchedOnce = false;
	
	@Override
	public void onAttached() {
		// Created first so both portal handlers can capture it, but attached last so it is drawn
		// over the door and the portals.
		final Sprite ghost_woman = getSprite(-20, 0,"ghost_woman");
		
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Hallway1Scene.class));
		
		// Built in both cases but attached only while the piano door is closed; the open case uses
		// a still image instead.
		final AnimatedSprite doorAnim = new AnimatedSprite(0, 0, (ITiledTextureRegion) getRegion("hw4dooranim"), getVBOM());
		if (!LogicHelper.getInstance().getIsHallwayPianoDoorOpened())
			attachChild(doorAnim);
		else
			attachChild(getSprite(0, 0, "hw4door"));
		
		attachChild(new ScenePortal(612, 59, 120, 240, Wc1Scene.class){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// After the first ghost, touches go to the portal's normal handling. Before it,
				// down events are consumed without navigating.
				if (isWcDoorAlreadyTouchedOnce)
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
					if (pSceneTouchEvent.isActionUp() && !isWcDoorAlreadyTouchedOnce){
						isWcDoorAlreadyTouchedOnce = true; 
						ghost_woman.setScale(0.3f); 
						ghost_woman.setVisible(false); 
						// Unlike the piano case, the ghost is moved to the WC side before it is
						// shown.
						ghost_woman.setPosition(430, 0);
						ShowGhost(ghost_woman);
					}
					
				return true;
			}
		});
		attachChild(new ScenePortal(322, 81, 61, 240, Bedroom1Scene.class));
		attachChild(new ScenePortal(400, 195, 140, 100, Hallway5Scene.class));
		attachChild(new ScenePortal(129, 42, 99, 350, Piano1Scene.class){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()){
						if (LogicHelper.getInstance().getIsHallwayPianoDoorOpened())
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						
						LogicHelper.getInstance().setIsHallwayPianoDoorOpened(true);
						// Plays the door frames once at 300 ms each. The flag is already set, so
						// the next touch-up navigates to Piano1Scene.
						doorAnim.animate(300, false);
						ghost_woman.setScale(0.3f); 
						ghost_woman.setVisible(false); 
						ShowGhost(ghost_woman);
					}
				return true;
			}
		});
		
		ghost_woman.setScale(0.3f); 
		ghost_woman.setVisible(false); 
		attachChild(ghost_woman);
		super.onAttached();
	}
	
	@Override
	public String getBGRegionName() {return "hallway4Background";}

	/**
	 * After a 0.7 second pause the ghost grows from scale 0.1 to 1.2 over two seconds. It is
	 * visible only while the scale runs, so each call shows it for about 2.7 seconds after the
	 * touch.
	 */
	private void ShowGhost(Sprite ghost_woman){
		ghost_woman.registerEntityModifier(
				new SequenceEntityModifier(
						new DelayModifier(0.7f),
						new ScaleModifier(2, 0.1f, 1.2f, new IEntityModifier.IEntityModifierListener(){
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {pItem.setVisible(true);}
				
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) {pItem.setVisible(false);}}
						)
		));
	}
}
