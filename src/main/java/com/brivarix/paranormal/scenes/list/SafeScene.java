/*
 * Runs a three-slider combination lock. Dragging a slider vertically maps its y position to a
 * value from 0 to 99, stores it in CurrentValues and redraws that slider's two-digit display.
 * After each move all three values are compared with Solution; on a full match the safe is flagged
 * opened, the lamps switch from red to green, and further touches are ignored. The solved state
 * and values are instance fields, so a new scene starts unsolved at 50, 50, 50.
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

public class SafeScene extends BaseBgScene implements IHideAdScene {

	private Sprite greenLamp;
	private Sprite redLamp;

	/**
	 * Sliders travel between y 165 and 400, a range of 235 px.
	 */
	private final float MinYPosition = 165;
	private final float MaxYPosition = 400;
	private final float MaxYRange = MaxYPosition - MinYPosition;

	/**
	 * Target value for each slider, indexed like CurrentValues.
	 */
	private int[] Solution = new int[] { 19, 77, 35 };
	private int[] CurrentValues = new int[] { 50, 50, 50 };

	private boolean PuzzleSolved = false;

	@Override
	public String getBGRegionName() {
		return "safepuzzleBackground";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM,
				Main5Scene.class));

		// 282.5 is the midpoint of the travel range, which maps to 50 and matches the initial
		// CurrentValues.
		float centerYPos = 282.5f;

		// Transparent boxes that hold each slider's digit display.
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

		// Show red or green lamps
		greenLamp = new Sprite(728, 192, ResourcesManager.getInstance()
				.getRegion("safepuzzlegreenlamp"), getVBOM());
		redLamp = new Sprite(728, 271, ResourcesManager.getInstance()
				.getRegion("safepuzzleredlamp"), getVBOM());

		// The lamps show the current solved state: green when solved, red otherwise.
		greenLamp.setVisible(PuzzleSolved);
		redLamp.setVisible(!PuzzleSolved);

		attachChild(greenLamp);
		attachChild(redLamp);

		super.onAttached();
	}

	/**
	 * Maps y linearly over the travel range and caps the result at 99: y 165 gives 0, y 400 gives
	 * 100 which becomes 99, and y 209.65 gives 44.65 * 100 / 235 = 19.
	 */
	private int getSliderValue(float y) {
		return Math.min(99, Math.round((y - MinYPosition) * 100f
				/ MaxYRange));
	}

	private RectangularShape addSlider(
			final float pX, final float pY, final String regionName, final int number,
			final Rectangle valueContainer) {

		Sprite face = new Sprite(pX, pY, ResourcesManager.getInstance()
				.getRegion("safepuzzle" + regionName), getVBOM()) {
			// -1 marks no drag in progress, so move events before a down event do nothing.
			float downY = -1;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (!PuzzleSolved) {

					if (pSceneTouchEvent.isActionDown()) {
						downY = pSceneTouchEvent.getY();
					}
					// Adds the delta since the last event to the slider's y and clamps it to the
					// travel range, so the value stays between 0 and 99.
					if (pSceneTouchEvent.isActionMove() && downY > 0) {

						float dy = pSceneTouchEvent.getY() - downY;
						float newY = Math.min(MaxYPosition,
								Math.max(MinYPosition, this.getY() + dy));
						this.setY(newY);

						Integer sliderValue = getSliderValue(newY);
						CurrentValues[number] = sliderValue;

						// The old digits are removed and a new display is built for the new value.
						valueContainer.detachChildren();
						valueContainer.attachChild(getNewTextObj(sliderValue));

						downY = pSceneTouchEvent.getY();

						// The check runs on every move, so the lock opens mid-drag as soon as all
						// three values match.
						for (int i = 0; i < CurrentValues.length; i++) {
							if (CurrentValues[i] != Solution[i]) {
								return true;
							}
						}
						
						PuzzleSolved = true;
						LogicHelper.getInstance().setIsMainSafeOpened(true);
						
						greenLamp.setVisible(PuzzleSolved);
						redLamp.setVisible(!PuzzleSolved);
					}
					if (pSceneTouchEvent.isActionUp()) {
						downY = -1;
					}

				}

				return true;
			}
		};

		// Binding keeps move events going to the dragged slider even if the finger leaves its
		// area.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

		attachChild(face);
		registerTouchArea(face);

		return face;
	}

	/**
	 * Splits the value into tens and units digits, e.g. 77 becomes 7 and 7, drawn as the digit
	 * sprites at x 5 and x 50. The sprites are created only when the rectangle is attached.
	 */
	private Rectangle getNewTextObj(Integer sliderValue) {

		final int first = sliderValue / 10;
		final int second = sliderValue % 10;

		Rectangle rectangle = new Rectangle(0, 0, 103, 70, getVBOM()) {

			@Override
			public void onAttached() {

				attachChild(getSprite(5, 0, "safe" + first));
				attachChild(getSprite(50, 0, "safe" + second));

				super.onAttached();

			}
		};

		rectangle.setColor(Color.TRANSPARENT);

		return rectangle;
	}
}
