/*
 * Runs a rotation puzzle on a 4 by 7 grid of 100 px tiles. Every tile except the one at row 3,
 * column 0 is touchable, and each release on a tile without a running entity modifier turns it 90
 * degrees, wrapping at 360, and plays a sound. When all ShapeDegrees entries are 0, the bed box is
 * flagged opened and the game returns to Bedroom2Scene.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Puzzle2Scene extends BaseBgScene implements IHideAdScene {

	/**
	 * Starting rotations indexed by r * 7 + c; an instance field, so each new scene starts
	 * scrambled again. Entry 21 belongs to the fixed tile, is 0 and never changes, so it does not
	 * block the solved check.
	 */
	private int[] ShapeDegrees = new int[] { 90, 270, 0, 180, 
											 90, 90, 270, 180, 180,
											 90, 180, 90, 180, 90, 90,
											 90, 270, 90, 0, 270,													 
											 90, 0, 270, 0, 
											 180, 0, 270, 180 };

	@Override
	public String getBGRegionName() {
		return "puzzle2Background";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Bedroom2Scene.class));

		int shapeWidth = 100;
		int shapeHeight = 100;

		int rowsCount = 4;
		int colsCount = 7;

		int startXPosition = 49;
		int startYPosition = 26;

		for (int r = 0; r < rowsCount; r++) {
			for (int c = 0; c < colsCount; c++) {
				int x = startXPosition + c * shapeWidth;
				int y = startYPosition + r * shapeHeight;

				// Row-major tile index; e.g. r = 2, c = 3 gives 17 and region puzzle2item18.
				int number = r * colsCount + c;

				// This tile is a plain sprite with no touch handling.
				if (r == 3 && c == 0) {
					attachChild(getSprite(x, y, "puzzle2item" + (number + 1)));
				} else {
					addShape(x, y, number);
				}
			}
		}

		super.onAttached();

	}

	private RectangularShape addShape(
			final float pX, final float pY, final int number) {

		Sprite face = new Sprite(pX, pY, ResourcesManager.getInstance()
				.getRegion("puzzle2item" + (number + 1)), getVBOM()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Touches are ignored while an entity modifier is running on the tile.
				if (this.getEntityModifierCount() == 0) {

					if (pSceneTouchEvent.isActionUp()) {
						ShapeDegrees[number] += 90;
						// Wraps the angle: 270 + 90 reaches 360 and becomes 0.
						if (ShapeDegrees[number] >= 360) {
							ShapeDegrees[number] = 0;
						}
						setRotation(ShapeDegrees[number]);
						ResourcesManager.getInstance().getSound("boxdigits1").play();
						
						// Any tile not at 0 returns early, so the box opens only when every tile
						// is upright.
						for (int i = 0; i < ShapeDegrees.length; i++) {
							if (ShapeDegrees[i] > 0) {
								return true;
							}
						}

						LogicHelper.getInstance().setIsBedBoxOpened(true);
						ScenesManager.getInstance().showScene(Bedroom2Scene.class);
					}

				}
				return true;
			}
		};

		// Applies the starting rotation before the tile is shown.
		face.setRotation(ShapeDegrees[number]);

		attachChild(face);
		registerTouchArea(face);

		setTouchAreaBindingOnActionDownEnabled(true);

		return face;
	}

}
