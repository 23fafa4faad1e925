package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.scenes.MainMenuScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The picture puzzles: the piano room's pieces dragged into place, the bedroom box's tiles turned. */
@RunWith(RobolectricTestRunner.class)
public class PuzzlePlayTest {

    /** Puzzle1Scene's scattered layout and solution, top-left corners of the 70x70 pieces. */
    private static final float[][] START = { { 500, 4 }, { 590, 4 }, { 692, 10 }, { 500, 105 }, { 596, 111 },
            { 698, 107 }, { 508, 208 }, { 605, 211 }, { 699, 206 }, { 562, 304 }, { 669, 308 }, { 366, 377 },
            { 474, 370 } };
    private static final float[][] SOLUTION = { { 389, 139 }, { 259, 138 }, { 326, 278 }, { 398, 277 },
            { 328, 207 }, { 190, 207 }, { 397, 207 }, { 255, 274 }, { 184, 69 }, { 257, 208 }, { 397, 68 },
            { 190, 274 }, { 324, 140 } };

    /** Puzzle2Scene's starting turn of each tile, row by row (tile 21 is fixed). */
    private static final int[] DEGREES = { 90, 270, 0, 180, 90, 90, 270, 180, 180, 90, 180, 90, 180, 90, 90, 90,
            270, 90, 0, 270, 90, 0, 270, 0, 180, 0, 270, 180 };

    @Test
    public void piecesDraggedIntoPlaceUnlockTheDrawerAndTurnedTilesOpenTheBox() {
        GameDriver game = GameDriver.quietMenu();
        // The piano room's door was opened in the hallway.
        game.logic().setIsHallwayPianoDoorOpened(true);
        game.show(Puzzle1Scene.class);

        // Pieces with no listed neighbour snap on their own; the rest need a neighbour in place.
        for (int piece : new int[] { 1, 5, 8, 9, 10, 12 }) {
            drop(game, piece);
        }
        // Leaving and coming back through the piano room keeps the pieces where they were put.
        game.tap(755, 435);
        assertTrue(game.scene() instanceof Piano1Scene);
        game.tap(637, 52);
        assertTrue(game.scene() instanceof Puzzle1Scene);
        for (int piece : new int[] { 0, 4, 7, 11, 2, 3 }) {
            drop(game, piece);
        }
        assertFalse(game.logic().getIsPianoPuzzleSolved());
        drop(game, 6);
        assertTrue(game.logic().getIsPianoPuzzleSolved());

        // The bedroom box: every tile turned upright opens it and leads back to the bedroom.
        game.show(Puzzle2Scene.class);
        for (int tile = 0; tile < DEGREES.length; tile++) {
            for (int turn = DEGREES[tile]; turn % 360 != 0; turn += 90) {
                game.tap(99 + 100 * (tile % 7), 76 + 100 * (tile / 7));
            }
        }
        assertTrue(game.logic().getIsBedBoxOpened());
        assertTrue(game.scene() instanceof Bedroom2Scene);
    }

    @Test
    public void resetFromTheMainMenuScattersThePiecesAgain() {
        GameDriver game = GameDriver.quietMenu();
        game.logic().MarkProgressExists();
        game.logic().setIsHallwayPianoDoorOpened(true);
        game.show(Puzzle1Scene.class);
        drop(game, 1);
        assertTrue(pieceAt(game, SOLUTION[1]));

        // Save and exit through the in-game menu, then Reset on the main menu and Yes.
        game.tap(755, 45);
        game.run(0.4);
        game.tap(400, 240);
        assertTrue(game.scene() instanceof MainMenuScene);
        game.tap(400, 420);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.run(0.1);

        game.logic().setIsHallwayPianoDoorOpened(true);
        game.show(Puzzle1Scene.class);
        assertTrue(pieceAt(game, START[1]));
        assertFalse(pieceAt(game, SOLUTION[1]));
    }

    /** Whether a piece of the shown puzzle has its top-left corner at the point. */
    private static boolean pieceAt(GameDriver game, float[] point) {
        Scene scene = game.scene();
        for (int i = 0; i < scene.getChildCount(); i++) {
            IEntity child = scene.getChildByIndex(i);
            if (child instanceof Sprite && ((Sprite) child).getWidth() == 70 && child.getX() == point[0]
                    && child.getY() == point[1]) {
                return true;
            }
        }
        return false;
    }

    /** Drags a piece by its middle from the scattered layout to its place. */
    private static void drop(GameDriver game, int piece) {
        float x = START[piece][0] + 35;
        float y = START[piece][1] + 35;
        game.drag(x, y, x + SOLUTION[piece][0] - START[piece][0], y + SOLUTION[piece][1] - START[piece][1]);
    }
}
