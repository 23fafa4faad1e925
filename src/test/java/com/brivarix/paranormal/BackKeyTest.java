/*
 * Drives the game through Robolectric with real Back key events and checks each outcome. On the
 * main menu, Back opens an exit dialog whose buttons depend on the stored rated flag. On other
 * menus, Back returns to the main menu. In the game, Back toggles the in-game menu on the HUD.
 * During the intro, Back does nothing.
 */
package com.brivarix.paranormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import com.brivarix.paranormal.managers.PreferencesManager;
import com.brivarix.paranormal.scenes.HelpScene;
import com.brivarix.paranormal.scenes.InGameMenuScene;
import com.brivarix.paranormal.scenes.LoadingAdScene;
import com.brivarix.paranormal.scenes.MainMenuScene;
import com.brivarix.paranormal.scenes.list.IntroScene;
import com.brivarix.paranormal.scenes.list.MainDoorScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The back key, pressed as a player presses it, on the menus and in the game. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backOnTheMainMenuAsksToExitAndOffersRatingUntilRated() {
        GameDriver game = GameDriver.quietMenu();
        AlertDialog dialog = back(game);
        assertEquals(game.activity.getString(R.string.exit_message_rate), shadowOf(dialog).getMessage().toString());
        // In the unrated dialog, the neutral button is Cancel; it closes the dialog and keeps the
        // activity alive.
        click(game, dialog, DialogInterface.BUTTON_NEUTRAL, "Cancel");
        assertFalse(dialog.isShowing());
        assertFalse(game.activity.isFinishing());

        // Exit finishes the activity and kills the process, yet leaves the game unrated.
        click(game, back(game), DialogInterface.BUTTON_NEGATIVE, "Exit");
        assertTrue(game.activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(PreferencesManager.getInstance().getIsGameRated());
        // Runs the first activity's lifecycle to its end so the next quietMenu starts a fresh
        // launch.
        game.controller.pause().stop().destroy();

        // The next launch: Rate marks the game rated and opens its store page.
        game = GameDriver.quietMenu();
        click(game, back(game), DialogInterface.BUTTON_POSITIVE, "Rate");
        assertTrue(PreferencesManager.getInstance().getIsGameRated());
        Intent store = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.brivarix.paranormal", store.getDataString());
        assertFalse(game.activity.isFinishing());

        // Once rated, the plain Yes/No question.
        dialog = back(game);
        assertEquals(game.activity.getString(R.string.exit_message), shadowOf(dialog).getMessage().toString());
        // Once the game is rated, the dialog's positive button reads No and its negative button
        // reads Yes, the reverse of Rate and Exit in the unrated dialog.
        click(game, dialog, DialogInterface.BUTTON_POSITIVE, "No");
        assertFalse(game.activity.isFinishing());
        click(game, back(game), DialogInterface.BUTTON_NEGATIVE, "Yes");
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void backLeavesOtherMenusTogglesTheInGameMenuAndIsIgnoredWithoutHud() {
        GameDriver game = GameDriver.launch();
        game.quiet();
        // After 2.5 seconds of game time the game shows LoadingAdScene, and Back from there goes
        // to the main menu.
        game.run(2.5);
        assertTrue(game.scene() instanceof LoadingAdScene);
        back(game);
        assertTrue(game.scene() instanceof MainMenuScene);

        // Screen taps at fixed coordinates: (55, 425) opens Help, (400, 350) starts the intro, and
        // (700, 425) leaves the intro for MainDoorScene.
        game.tap(55, 425);
        assertTrue(game.scene() instanceof HelpScene);
        back(game);
        assertTrue(game.scene() instanceof MainMenuScene);

        game.tap(400, 350);
        assertTrue(game.scene() instanceof IntroScene);
        back(game);
        assertTrue(game.scene() instanceof IntroScene);
        // Back during the intro must not raise any dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        game.tap(700, 425);
        assertTrue(game.scene() instanceof MainDoorScene);
        back(game);
        // In the game, the first Back opens InGameMenuScene as the HUD's child, and a second Back
        // removes it again.
        assertTrue(game.hudChildScene() instanceof InGameMenuScene);
        back(game);
        assertNull(game.hudChildScene());
        assertTrue(game.scene() instanceof MainDoorScene);
    }

    /** Presses and releases Back on the activity; returns the latest dialog. */
    private static AlertDialog back(GameDriver game) {
        game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Sends a full press, down then up, and then runs 0.05 s so the game handles the key
        // before the latest dialog is read.
        game.run(0.05);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(GameDriver game, AlertDialog dialog, int which, String label) {
        assertTrue(dialog.isShowing());
        // Checks the label as well as the slot, so a change in button order fails here.
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        game.run(0.05);
    }
}
