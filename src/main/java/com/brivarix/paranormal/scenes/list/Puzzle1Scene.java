/*
 * Runs a drag-and-drop jigsaw of 13 piece sprites. Piece positions live in the static
 * ItemPositions array, so they survive leaving and re-entering the scene until ResetPositions
 * replaces them. On release, a piece within 10 px of its solution spot snaps exactly onto it if it
 * has no listed neighbours or at least one neighbour is already exactly placed. When every stored
 * position equals its solution, a sound plays, a message shows and the piano puzzle is flagged
 * solved, after which touches are ignored.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Puzzle1Scene extends BaseBgScene implements IHideAdScene {

	/**
	 * Piece sprites in piece-number order; used to reset every piece's z-index when one is picked
	 * up.
	 */
	private List<Sprite> Items;
	/**
	 * Current top-left position of each piece, indexed by piece number and shared by all
	 * instances.
	 */
	private static float[][] ItemPositions = null;
	/**
	 * Neighbour numbers are 1-based, and an empty row lets that piece snap without any neighbour;
	 * e.g. piece 0 snaps only if piece 12, 10 or 6 sits exactly on its solution.
	 */
	private final int[][] ItemDockNeighbours = {
			{ 13, 11, 7 },
			{},
			{ 5, 8, 4 },
			{ 3, 7 },
			{ 13, 10, 3, 7 },
			{},
			{ 1, 5, 4 },
			{ 3, 12, 10 },
			{},
			{},
			{},
			{ 2, 5, 6, 8 },
			{} };

	/**
	 * Compared with exact float equality, so snapping copies these values into ItemPositions
	 * rather than leaving near-misses.
	 */
	private final float[][] ItemPositionsSolution = { { 389, 139 },
			{ 259, 138 }, { 326, 278 }, { 398, 277 }, { 328, 207 },
			{ 190, 207 }, { 397, 207 }, { 255, 274 }, { 184, 69 },
			{ 257, 208 }, { 397, 68 }, { 190, 274 }, { 324, 140 } };

	@Override
	public String getBGRegionName() {
		return "puzzleBackground";
	}

	@Override
	public void onAttached() {

		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM,
				Piano1Scene.class));

		if (ItemPositions == null) {
			ResetPositions();
		}

		Items = new ArrayList<Sprite>(13);
		for (int i = 0; i < 13; i++) {
			// The 50,100 start point is overridden in addShape by the stored position for that
			// piece.
			Items.add((Sprite) addShape(50, 100, i));
		}

		super.onAttached();
	}

	private RectangularShape addShape(
			final float pX, final float pY, final int number) {

		Sprite face = new Sprite(pX, pY, ResourcesManager.getInstance()
				.getRegion("puzzleItem" + (number + 1)), getVBOM()) {

			// -1 means no drag is in progress, so move events before a down event are ignored.
			float downX = -1;
			float downY = -1;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!LogicHelper.getInstance().getIsPianoPuzzleSolved()) {

					if (pSceneTouchEvent.isActionDown()) {
						downX = pSceneTouchEvent.getX();
						downY = pSceneTouchEvent.getY();
						// Resets all pieces to z-index 0, lifts the touched one to 500, then
						// re-sorts the scene so it draws on top.
						for (int i = 0; i < Items.size(); i++) {
							Items.get(i).setZIndex(0);
						}
						setZIndex(500);
						GameRegistry.getInstance().getEngine().getScene().sortChildren();
					}
					// Movement is incremental: the delta since the previous event is added to the
					// current position; e.g. down at (100,100) then move to (105,98) shifts the
					// piece by (5,-2).
					if (pSceneTouchEvent.isActionMove() && downX > 0 && downY > 0) {

						float dx = pSceneTouchEvent.getX() - downX;
						float dy = pSceneTouchEvent.getY() - downY;

						// The stored position is updated along with the sprite so the layout
						// persists across visits.
						ItemPositions[number][0] = getX() + dx;
						ItemPositions[number][1] = getY() + dy;

						setPosition(getX() + dx, getY() + dy);

						downX = pSceneTouchEvent.getX();
						downY = pSceneTouchEvent.getY();

					}
					if (pSceneTouchEvent.isActionUp()) {
						downX = -1;
						downY = -1;

						// Snapping
						if (IsNearlyCorrect(number, getX(), getY())
								&& IsAnyNeighbourSet(number)) {
							float[] okValues = ItemPositionsSolution[number];
							setPosition(okValues[0], okValues[1]);

							ItemPositions[number][0] = okValues[0];
							ItemPositions[number][1] = okValues[1];
						}

						// Checking
						for (int i = 0; i < ItemPositions.length; i++) {
							if (ItemPositions[i][0] != ItemPositionsSolution[i][0]
									|| ItemPositions[i][1] != ItemPositionsSolution[i][1]) {
								return true;
							}
						}

						ResourcesManager.getInstance().getSound("drawer").play();

						UserInterface.showMessage(R.string.drawer_unlocked,
								pSceneTouchEvent);

						LogicHelper.getInstance().setIsPianoPuzzleSolved(true);
					}
				}
				return true;
			}
		};

		// Binding keeps move and up events going to the piece being dragged even if the finger
		// outruns it.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		
		face.setPosition(ItemPositions[number][0], ItemPositions[number][1]);

		attachChild(face);
		registerTouchArea(face);

		return face;
	}
	
	/**
	 * Replaces the shared layout with the starting scatter; pieces created afterwards start from
	 * these coordinates.
	 */
	public static void ResetPositions(){
		ItemPositions = new float[][] { 
				{ 500, 4 },
				{ 590, 4 }, 
				{ 692, 10 }, 
				{ 500, 105 }, 
				{ 596, 111 }, 
				{ 698, 107 },
				{ 508, 208 }, 
				{ 605, 211 }, 
				{ 699, 206 }, 
				{ 562, 304 },
				{ 669, 308 }, 
				{ 366, 377 }, 
				{ 474, 370 } };
	}

	private boolean IsAnyNeighbourSet(int number) {
		int[] neighbours = ItemDockNeighbours[number];

		if (neighbours.length == 0) {
			return true;
		}

		for (int i = 0; i < neighbours.length; i++) {
			// Converts the 1-based neighbour number to an array index.
			int neighbourNum = neighbours[i] - 1;
			float[] okValues = ItemPositions[neighbourNum];

			if (IsCorrect(neighbourNum, okValues[0], okValues[1])) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Tolerance is strictly under 10 px on both axes: piece 0 at (380,145) gives differences 9 and
	 * 6 and passes, while at (379,139) the x difference of 10 fails.
	 */
	private boolean IsNearlyCorrect(int number, float x, float y) {
		float okX = ItemPositionsSolution[number][0];
		float okY = ItemPositionsSolution[number][1];

		int diff = 10;

		return Math.abs(okX - x) < diff && Math.abs(okY - y) < diff;
	}

	private boolean IsCorrect(int number, float x, float y) {

		float okX = ItemPositionsSolution[number][0];
		float okY = ItemPositionsSolution[number][1];

		return okX == x && okY == y;
	}

}
