/*
 * Runs the safe dial puzzle: three vertical sliders each set a two-digit value shown above them.
 * Matching all three against Solution marks the TV safe as opened and swaps the red lamp for the
 * green one. Each drag updates CurrentValues through getSliderValue and redraws the digits with
 * getNewTextObj. Once PuzzleSolved is true, slider touches are ignored, and the bottom button
 * returns to Tv3Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Tv5Scene extends BaseBgScene implements IHideAdScene {

	
	@Override
	public String getBGRegionName() {
		return "safepuzzleBackground";
	}

	
	private Sprite greenLamp;
	private Sprite redLamp;
	
	private final float MinYPosition = 165;
	private final float MaxYPosition = 400;
	
	/**
	 * Equals MaxYPosition minus MinYPosition, the travel used to scale positions to values.
	 */
	private final float MaxYRange = 235;
	
	private int[] Solution = new int[] { 7, 19, 23 };
	private int[] CurrentValues = new int[] { 50, 50, 50 };
	
	private boolean PuzzleSolved = false;
	
	
	@Override
	public void onAttached() {
		
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Tv3Scene.class));		

		// Midpoint of the travel: getSliderValue(282.5) = round(117.5 * 100 / 235) = 50, matching
		// the starting CurrentValues.
		float centerYPos = 282.5f;
		
		
		Rectangle slider1ValueContainer = new Rectangle(117, 79, 103, 70,getVBOM());
		Rectangle slider2ValueContainer = new Rectangle(343, 79, 103, 70,getVBOM());
		Rectangle slider3ValueContainer = new Rectangle(570, 79, 103, 70,getVBOM());	
		
		addSlider(80, centerYPos, "left", 0, slider1ValueContainer);
		addSlider(305, centerYPos, "center", 1, slider2ValueContainer);
		addSlider(530, centerYPos, "right", 2, slider3ValueContainer);

		
		slider1ValueContainer.setColor(Color.TRANSPARENT);
		slider1ValueContainer.attachChild(getNewTextObj(CurrentValues[0]));
		slider2ValueContainer.setColor(Color.TRANSPARENT);
		slider2ValueContainer.attachChild(getNewTextObj(CurrentValues[1]));
		slider3ValueContainer.setColor(Color.TRANSPARENT);
		slider3ValueContainer.attachChild(getNewTextObj(CurrentValues[2]));
		
		attachChild(slider1ValueContainer);
		attachChild(slider2ValueContainer);
		attachChild(slider3ValueContainer);
			
		
		greenLamp = new Sprite(728,192, ResourcesManager.getInstance().getRegion("safepuzzlegreenlamp"),getVBOM());		
		redLamp = new Sprite(728,271, ResourcesManager.getInstance().getRegion("safepuzzleredlamp"),getVBOM());		
		
		// The lamps reflect PuzzleSolved; the same swap runs in the drag handler when the code is
		// matched.
		greenLamp.setVisible(PuzzleSolved);
		redLamp.setVisible(!PuzzleSolved);
		attachChild(greenLamp);
		attachChild(redLamp);
		
		super.onAttached();
	}

	
	// Maps a slider position to a value from 0 to 99.
	private int getSliderValue(float y) {
		// Scales the 235-pixel travel to 0–100 and caps it at 99 so two digits suffice: y 165
		// gives 0, y 400 gives 100 and then 99, and y 181.45 rounds to 7.
		return Math.min(99, Math.round((y - MinYPosition) * 100 / MaxYRange));
	}
	
	
	private RectangularShape addSlider(float pX, float pY, String regionName, final int number, final Rectangle valueContainer) {
	final Sprite sprite = new Sprite(pX,pY, ResourcesManager.getInstance().getRegion("safepuzzle"+regionName),getVBOM()) {
				// Last y seen in this drag; -1 means no press is in progress, so moves without a
				// prior down are ignored.
				float downY = -1;
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (!PuzzleSolved) {					
						if (pSceneTouchEvent.isActionDown()) {
							downY = pSceneTouchEvent.getY(); 
						}
						if (pSceneTouchEvent.isActionMove() && downY > 0) {
							float dy = pSceneTouchEvent.getY() - downY;			
							// Moves the slider by the finger's change since the previous event,
							// clamped to 165–400.
							float newY = Math.min(MaxYPosition, Math.max(MinYPosition, this.getY() + dy));	
							setY(newY);
							Integer sliderValue = getSliderValue(newY);
							CurrentValues[number] = sliderValue;
							valueContainer.detachChildren();
							valueContainer.attachChild(getNewTextObj(sliderValue));							
							downY = pSceneTouchEvent.getY();
							
							// Any mismatch returns early, so the puzzle only solves on a move that
							// leaves all three values equal to Solution.
							for (int i = 0; i < CurrentValues.length; i++)							
								if (CurrentValues[i] != Solution[i]) return true;
									
							PuzzleSolved = true;
							LogicHelper.getInstance().setIsTvSafeOpened(true);							
							greenLamp.setVisible(PuzzleSolved);
							redLamp.setVisible(!PuzzleSolved);
						}
						if (pSceneTouchEvent.isActionUp())
							downY = -1;
				}
				return true;
			}
		};
		
		// Binding keeps move events going to the pressed slider even when the finger leaves its
		// bounds.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		attachChild(sprite);
		registerTouchArea(sprite);
		return sprite;
	}

		
	private Rectangle getNewTextObj(Integer sliderValue)
	{
		// Splits the value into tens and units (7 gives safe0 and safe7); the digit sprites are
		// added when the rectangle is attached.
		final int first = sliderValue/10;
		final int second = sliderValue%10;		
		Rectangle rectangle = new Rectangle(0,0,103,70,getVBOM()) {
			@Override
			public void onAttached() {				
				attachChild(getSprite(5,0,"safe" + first));
				attachChild(getSprite(50,0,"safe" + second));
				super.onAttached();
			}
			};
		rectangle.setColor(Color.TRANSPARENT);
		return rectangle;
	}

	


}
