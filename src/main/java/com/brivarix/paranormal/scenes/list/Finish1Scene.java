/*
 * Plays the ending sequence. A full-screen white rectangle fades out over three seconds while the
 * finish background is put in place, and then a next button appears. Pressing next hides it and
 * spins a newspaper sprite into view. Only when that animation ends does a finish button appear,
 * and it returns to the main menu. Each step is built inside the listener of the step before it,
 * so later elements only exist once the earlier step has fired.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.interfaces.ICustomBackground;
import com.brivarix.paranormal.interfaces.IMuteScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.scenes.MainMenuScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class Finish1Scene extends BaseBgScene implements IMuteScene, ICustomBackground {

	@Override
	public void onAttached() {
		
		// Covers the whole camera area; its color and z-index are applied in its own onAttached,
		// so they take effect once it joins the scene.
		Rectangle light = new Rectangle(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()){
				@Override
				public void onAttached() {
					setColor(Color.WHITE);
					setZIndex(GameConfig.LIGHTING_Z_INDEX);
				};
		}; attachChild(light);
		
		// Attached hidden and made visible only by the fade listener, so it cannot be seen before
		// the white layer has faded out.
		final ButtonSprite next = new ButtonSprite(620, 390,
				ResourcesManager.getInstance().getRegion("uiNext"),
				ResourcesManager.getInstance().getRegion("uiNextPressed"),
				GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(),
				new ButtonSprite.OnClickListener() {
					
			// Kept as a field of the listener so the nested scale modifier callbacks can reach the
			// sprite without a final local.
			Sprite finishNewspaper;
			
 			@Override
			public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
 				
 				// Starts at scale zero and hidden, so nothing shows until the scale modifier's
 				// start callback makes it visible.
 				finishNewspaper = getSprite(0, 0, "finishNewspaper");
 				finishNewspaper.setScale(0);
 				finishNewspaper.setVisible(false);
 				buttonSprite.getParent().attachChild(finishNewspaper);
 				buttonSprite.setVisible(false);
 				
 				// Placed at the same coordinates as the next button, which is hidden just above,
 				// so it appears in that button's place.
 				final ButtonSprite finish = new ButtonSprite(620, 390,
 						ResourcesManager.getInstance().getRegion("uiFinish"),
 						ResourcesManager.getInstance().getRegion("uiFinishPressed"),
 						GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(),
 						new ButtonSprite.OnClickListener() {
							@Override
							public void onClick(ButtonSprite pButtonSprite,
									float pTouchAreaLocalX, float pTouchAreaLocalY) {
 								ScenesManager.getInstance().showScene(MainMenuScene.class);
							}
				});
 				
 				finish.setVisible(false);
 				finish.setZIndex(1000);
 				// Registered with the scene as a touch area so its click listener can receive
 				// touches.
 				registerTouchArea(finish);
 				buttonSprite.getParent().attachChild(finish);
 				
 				// Rotation from 0 to 720 degrees and scale from 0 to 1 run side by side for three
 				// seconds, so the newspaper makes two full turns while growing to full size.
 				finishNewspaper.registerEntityModifier(
 						new SequenceEntityModifier(
					 			new ParallelEntityModifier(
					 					new RotationModifier(3, 0, 720),
					 					new ScaleModifier(3, 0, 1){
					 						@Override
					 						protected void onModifierStarted(IEntity pItem) {
					 							finishNewspaper.setScale(0);
					 							finishNewspaper.setVisible(true);
					 						};
					 						@Override
					 						protected void onModifierFinished(IEntity pItem) {
					 							// Sets rotation and scale to exact end values and
					 							// only then reveals the finish button, so it cannot
					 							// be pressed before the newspaper has landed.
					 							finishNewspaper.setRotation(0);
					 							finishNewspaper.setScale(1);
					 							finish.setVisible(true);
					 						};
				 					}
 					))
 				);
			}
		}); next.setVisible(false); attachChild(next);
		
		
		light.registerEntityModifier(
				new FadeOutModifier(3, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
						// The background is built from getBGRegionName(), here finishBg, at the
						// moment the fade starts, so it shows underneath as the white layer turns
						// transparent.
						final SpriteBackground background = new SpriteBackground(getSprite(0, 0, Finish1Scene.this.getBGRegionName()));
						Finish1Scene.this.setBackground(background);
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						next.setVisible(true);
					}
				})
		);
		super.onAttached();
	}
	
	@Override
	public String getBGRegionName() {return "finishBg";}

	@Override
	public boolean getIsHUDVisible() {return false;}
}
