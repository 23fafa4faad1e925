/*
 * Each test plays the real activity through GameDriver, tapping at camera coordinates, and checks
 * scenes, the HUD and saved state after each tap. Every test starts from quietMenu, so BaseScene's
 * dice roll highest and no ghost's touch area takes a tap meant for a button. Progress is set
 * straight into LogicHelper or Puzzle1Scene's static field, and show(MainMenuScene) then rebuilds
 * the menu so that it reads that state. The sound test destroys the activity and launches again in
 * the same test, so what it checks after the relaunch is only what the preferences carry over.
 */
package com.brivarix.paranormal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brivarix.paranormal.managers.PreferencesManager;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.inventory.DoorKey;
import com.brivarix.paranormal.objects.inventory.Knife;
import com.brivarix.paranormal.scenes.InGameMenuScene;
import com.brivarix.paranormal.scenes.MainMenuScene;
import com.brivarix.paranormal.scenes.list.Hallway1Scene;
import com.brivarix.paranormal.scenes.list.IntroScene;
import com.brivarix.paranormal.scenes.list.Kitchen1Scene;
import com.brivarix.paranormal.scenes.list.MainDoorScene;
import com.brivarix.paranormal.scenes.list.Puzzle1Scene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu, the in-game menu, the sound toggles and pause/resume, tapped as a player does. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    // Main menu buttons: centre of each from its x, y in MainMenuScene and its region's size.
    private static final float[] START_OR_CONTINUE = {400, 350};
    private static final float[] RESET = {400, 420};
    private static final float[] MUSIC = {745, 425};
    private static final float[] SOUND = {665, 425};
    private static final float[] SHARE = {55, 345};
    // IntroScene's Play, the HUD's menu button, and the in-game menu's buttons.
    private static final float[] PLAY = {700, 425};
    /**
     * The menu button belongs to the HUD, so it only answers once Play has installed
     * UserInterface.
     */
    private static final float[] MENU_BUTTON = {755, 45};
    private static final float[] MENU_CONTINUE = {400, 160};
    private static final float[] MENU_SAVE_AND_EXIT = {400, 240};
    // The door key lying in MainDoorScene.
    private static final float[] DOOR_KEY = {670, 321};

    @Test
    public void freshMenuStartsTheIntroAndPlayOpensTheDoorWithTheHud() {
        GameDriver game = GameDriver.quietMenu();

        tap(game, RESET);
        // The latest Robolectric dialog is null here because no dialog has been built at all in
        // this test, not only because none is showing.
        assertNull("Reset is disabled without progress", ShadowAlertDialog.getLatestAlertDialog());

        tap(game, SHARE);
        // Share starts an activity instead of changing scene; getNextStartedActivity hands back
        // the intent the tap recorded.
        Intent share = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals("http", share.getData().getScheme());

        // With no progress the button reads Start, and it marks progress as soon as the intro
        // opens, before Play is tapped.
        tap(game, START_OR_CONTINUE);
        assertTrue(game.scene() instanceof IntroScene);
        assertTrue(game.logic().IsProgressExists());
        // The intro runs with no HUD; the HUD is installed by Play.
        assertNull(engine().getCamera().getHUD());

        tap(game, PLAY);
        assertTrue(game.scene() instanceof MainDoorScene);
        assertTrue(engine().getCamera().getHUD() instanceof UserInterface);
        assertTrue(game.inventory().isVisible());
        // The in-game menu opens as the HUD's child scene, not as the engine's scene.
        tap(game, MENU_BUTTON);
        assertTrue(game.hudChildScene() instanceof InGameMenuScene);
    }

    @Test
    public void continueOpensTheSavedSceneAndResetAsksBeforeClearingProgress() {
        GameDriver game = GameDriver.quietMenu();
        // Marking progress turns Start into Continue and enables Reset.
        game.logic().MarkProgressExists();
        game.give(Knife.class);
        // A one-row array of its own, so assertSame can later show that No left this very object
        // in place and Yes replaced it.
        float[][] moved = {{1, 1}};
        GameDriver.set(Puzzle1Scene.class, null, "ItemPositions", moved);

        // The last scene is stored as a class name, and each show(MainMenuScene) builds a new menu
        // that reads it.
        game.logic().setLastGameScene(Kitchen1Scene.class.getName());
        game.show(MainMenuScene.class);
        tap(game, START_OR_CONTINUE);
        assertTrue(game.scene() instanceof Kitchen1Scene);
        // Continue rebuilds the bar from the save, so the Knife pushed through give() shows up in
        // it.
        assertTrue(game.holds(Knife.class));

        // With no stored scene, Continue opens Hallway1Scene.
        game.logic().setLastGameScene(null);
        game.show(MainMenuScene.class);
        tap(game, START_OR_CONTINUE);
        assertTrue(game.scene() instanceof Hallway1Scene);

        // With this stored name, Continue opens IntroScene, the same start a new game takes.
        game.logic().setLastGameScene("com.brivarix.paranormal.scenes.list.GoneScene");
        game.show(MainMenuScene.class);
        tap(game, START_OR_CONTINUE);
        assertTrue(game.scene() instanceof IntroScene);

        // Reset: No keeps everything, Yes clears the progress and the puzzle and shows Start.
        game.show(MainMenuScene.class);
        tap(game, RESET);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's text is compared with the string resource, so the test follows whatever
        // that resource says.
        assertEquals(game.activity.getString(R.string.new_game_warning), shadowOf(dialog).getMessage().toString());
        // click() first checks the label, so a swap of the positive and negative buttons fails
        // here instead of clearing the progress.
        click(game, dialog, DialogInterface.BUTTON_NEGATIVE, "No");
        assertTrue(game.logic().IsProgressExists());
        assertSame(moved, GameDriver.get(Puzzle1Scene.class, null, "ItemPositions"));

        tap(game, RESET);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(game, dialog, DialogInterface.BUTTON_POSITIVE, "Yes");
        // Yes clears both the progress flag and the stored scene.
        assertFalse(game.logic().IsProgressExists());
        assertNull(game.logic().getLastGameScene());
        float[][] positions = (float[][]) GameDriver.get(Puzzle1Scene.class, null, "ItemPositions");
        // The fresh positions start with the row 500, 4, which tells them apart from the 1, 1 set
        // above.
        assertArrayEquals(new float[]{500, 4}, positions[0], 0);
        assertTrue(game.scene() instanceof MainMenuScene);
        // After the reset the rebuilt menu offers Start again, and Start marks progress once more.
        tap(game, START_OR_CONTINUE);
        assertTrue("the new menu shows Start", game.scene() instanceof IntroScene);
        assertTrue(game.logic().IsProgressExists());
    }

    @Test
    public void inGameMenuFreezesTheRoomContinuesAndSavesAndExits() {
        GameDriver game = GameDriver.quietMenu();
        tap(game, START_OR_CONTINUE);
        tap(game, PLAY);

        tap(game, MENU_BUTTON);
        Scene menu = (Scene) game.hudChildScene();
        // After 0.4 s of engine time the menu stands at y 0, where its buttons are at the
        // coordinates listed above.
        game.run(0.4);
        assertEquals(0, menu.getY(), 0);
        // The key lies under the open menu, so this tap must not reach the room.
        tap(game, DOOR_KEY);
        assertFalse("the room takes no touch under the menu", game.logic().getDoorKeyTaken());

        tap(game, MENU_CONTINUE);
        assertNull(game.hudChildScene());
        // Taking the key opens its info panel, which has to be closed before the menu button can
        // be tapped.
        tap(game, DOOR_KEY);
        assertTrue(game.holds(DoorKey.class));
        game.closeInfo();

        tap(game, MENU_BUTTON);
        game.run(0.4);
        // Save and exit goes back to the main menu and removes the HUD.
        tap(game, MENU_SAVE_AND_EXIT);
        assertTrue(game.scene() instanceof MainMenuScene);
        assertNull(engine().getCamera().getHUD());

        // Continue restores both the door scene and the key, so the save holds the scene and the
        // inventory.
        tap(game, START_OR_CONTINUE);
        assertTrue(game.scene() instanceof MainDoorScene);
        assertTrue(game.holds(DoorKey.class));
    }

    @Test
    public void soundTogglesStoreTheMuteFlagThatTheLoaderAndResumeReadBack() {
        GameDriver game = GameDriver.quietMenu();
        // One tap on each toggle mutes it: the engine's volume drops to 0 and the preference
        // stores 1, the mute flag.
        tap(game, MUSIC);
        tap(game, SOUND);
        assertEquals(0, engine().getMusicManager().getMasterVolume(), 0);
        assertEquals(0, engine().getSoundManager().getMasterVolume(), 0);
        assertEquals(1, PreferencesManager.getInstance().getMusicVolume());
        assertEquals(1, PreferencesManager.getInstance().getSoundVolume());

        // Pausing stops the background music and resuming starts it again, while a muted sound
        // stays at 0.
        game.controller.pause();
        assertFalse(ResourcesManager.getInstance().getMusic("gameBackground").isPlaying());
        game.controller.resume();
        assertTrue(ResourcesManager.getInstance().getMusic("gameBackground").isPlaying());
        assertEquals("muted sound stays muted", 0, engine().getSoundManager().getMasterVolume(), 0);

        // The next launch loads muted, and the toggles, shown on, unmute.
        game.controller.pause().stop().destroy();
        game = GameDriver.quietMenu();
        assertEquals(0, engine().getMusicManager().getMasterVolume(), 0);
        assertEquals(0, engine().getSoundManager().getMasterVolume(), 0);
        // Both toggles show on at load, so tapping them now unmutes and stores 0.
        tap(game, MUSIC);
        tap(game, SOUND);
        assertEquals(1, engine().getMusicManager().getMasterVolume(), 0);
        assertEquals(0, PreferencesManager.getInstance().getMusicVolume());
        assertEquals(0, PreferencesManager.getInstance().getSoundVolume());
        // While paused the sound volume is 0, and resume brings it back to 1 because the stored
        // flag is 0.
        game.controller.pause();
        assertEquals(0, engine().getSoundManager().getMasterVolume(), 0);
        game.controller.resume();
        assertEquals(1, engine().getSoundManager().getMasterVolume(), 0);
    }

    /**
     * Read from GameRegistry on each call, so after the relaunch it returns the new engine, not
     * the destroyed one.
     */
    private static Engine engine() {
        return GameRegistry.getInstance().getEngine();
    }

    private static void tap(GameDriver game, float[] point) {
        game.tap(point[0], point[1]);
    }

    /**
     * The 0.05 s run lets the work the click posts to the looper happen before the caller checks.
     */
    private static void click(GameDriver game, AlertDialog dialog, int which, String label) {
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        game.run(0.05);
    }
}
