/*
 * Robolectric tests that open scenes through a GameDriver started at the menu and check what the
 * engine, the saved logic, the textures and the ad view show afterwards. The first test builds its
 * scene list from the source files of the scenes list package and gathers every mismatch into one
 * string, so a single run names all the bad scenes rather than stopping at the first. The other
 * tests check a button and a portal, check that menu scenes leave the saved last game scene alone,
 * check which textures survive a switch, and check when the ad view shows and asks for an ad.
 */
package com.brivarix.paranormal.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.scenes.list.Hallway1Scene;
import com.brivarix.paranormal.scenes.list.Hallway2Scene;
import com.brivarix.paranormal.scenes.list.Hallway3Scene;
import com.brivarix.paranormal.scenes.list.Kitchen1Scene;
import com.brivarix.paranormal.scenes.list.Kitchen2Scene;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Every room opens from its way in, the ways lead where the code says, and entering shows ads. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

    @Test
    public void everySceneOfTheListOpensWithItsHudAndNoError() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        StringBuilder failures = new StringBuilder();
        for (Class scene : listedScenes()) {
            // The log is cleared before each scene, so errors() reports only what this scene
            // logged while opening.
            ShadowLog.clear();
            game.show(scene);
            Scene shown = game.scene();
            // The camera's HUD is compared with the scene's own flag, so a scene that claims a
            // visible HUD without one on the camera, or the reverse, is a failure.
            boolean hud = game.activity.getEngine().getCamera().getHUD() != null;
            String errors = errors();
            if (shown.getClass() != scene || hud != ((BaseScene) shown).getIsHUDVisible() || !errors.isEmpty()) {
                failures.append(scene.getSimpleName()).append(" opened as ").append(shown.getClass().getSimpleName())
                        .append(hud ? " with" : " without").append(" HUD; ").append(errors).append('\n');
            }
        }
        // Comparing with "" makes the assertion message list every failing scene with its HUD
        // state and logged errors.
        assertEquals("", failures.toString());
    }

    @Test
    public void navigationButtonAndPortalLeadWhereTheCodeSays() {
        GameDriver game = GameDriver.quietMenu();
        game.show(Hallway1Scene.class);
        game.tap(45, 240); // LEFT button
        assertTrue(game.scene() instanceof Kitchen1Scene);

        game.show(Hallway1Scene.class);
        game.tap(249, 260); // ScenePortal(195, 157, 108, 205, Hallway2Scene)
        assertTrue(game.scene() instanceof Hallway2Scene);
        // The last game scene is stored as the full class name, so it is checked against getName
        // rather than the class.
        assertEquals(Hallway2Scene.class.getName(), game.logic().getLastGameScene());
    }

    @Test
    public void menuScenesAreNeverSavedAsTheLastGameScene() {
        GameDriver game = GameDriver.quietMenu();
        game.show(Kitchen2Scene.class);
        // The menu is opened after a game scene, so the saved value must still be Kitchen2Scene.
        game.show(MainMenuScene.class);
        assertTrue(game.scene() instanceof MainMenuScene);
        assertEquals(Kitchen2Scene.class.getName(), game.logic().getLastGameScene());
    }

    @Test
    public void openingASceneKeepsItsAndTheHudsTexturesAndUnloadsTheRest() {
        GameDriver game = GameDriver.quietMenu();
        game.show(Hallway1Scene.class);
        Scene hallway = game.scene();
        game.show(Kitchen2Scene.class);
        // Switching scenes disposes the scene object that was shown before.
        assertTrue(hallway.isDisposed());
        assertFalse(loaded("hallway1Background"));
        assertTrue(loaded("kitchen2Background"));
        // The inventory and menu button regions belong to the HUD, so they stay loaded across the
        // switch while Hallway1's background is unloaded.
        assertTrue(loaded("uiInventory"));
        assertTrue(loaded("uiMenuButton"));
    }

    @Test
    public void aHudSceneShowsTheAdViewAndAsksForAnAdOnlyWhenItWasHidden() {
        GameDriver game = GameDriver.quietMenu();
        AdView ad = game.activity.findViewById(R.id.adView);
        assertEquals(View.INVISIBLE, ad.getVisibility());

        game.show(Kitchen1Scene.class);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // No ad is received in the test, so the loaded flag is still false even though the view is
        // visible.
        assertFalse("no ad came, so the flag stays down", GameConfig.isAdLoaded());

        // This is a one-element array so the anonymous listener can increase the count.
        int[] requests = new int[1];
        ad.setAdListener(countingListener(requests));
        game.show(Kitchen2Scene.class);
        // Kitchen1 already left the view visible, so moving to Kitchen2 makes no new request.
        assertEquals(0, requests[0]);

        game.show(Hallway3Scene.class); // IHideAdScene
        assertEquals(View.INVISIBLE, ad.getVisibility());
        game.show(Kitchen2Scene.class);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The view was hidden by Hallway3Scene, so showing it again makes exactly one request.
        assertEquals(1, requests[0]);
    }

    /**
     * Only failed receptions are counted; since no ad arrives here, each request ends in
     * onFailedToReceiveAd.
     */
    private static AdListener countingListener(final int[] requests) {
        return new AdListener() {
            public void onReceiveAd(Ad pAd) {
            }

            public void onFailedToReceiveAd(Ad pAd, AdRequest.ErrorCode pErrorCode) {
                requests[0]++;
            }

            public void onPresentScreen(Ad pAd) {
            }

            public void onDismissScreen(Ad pAd) {
            }

            public void onLeaveApplication(Ad pAd) {
            }
        };
    }

    private static boolean loaded(String region) {
        return ResourcesManager.getInstance().getRegion(region, false).getTexture().isLoadedToHardware();
    }

    private static String errors() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log.ERROR and the levels above it, such as ASSERT, are kept; warnings and below are
            // ignored.
            if (item.type >= Log.ERROR) {
                out.append(item.msg).append(' ').append(item.throwable).append("; ");
            }
        }
        return out.toString();
    }

    private static List<Class> listedScenes() throws ClassNotFoundException {
        // The path is relative, so the test must run with the module root as the working
        // directory.
        String[] files = new File("src/main/java/com/brivarix/paranormal/scenes/list").list();
        Arrays.sort(files);
        List<Class> scenes = new ArrayList<Class>();
        for (String file : files) {
            // Each file name without ".java" must be the simple name of a class in the package.
            scenes.add(Class.forName("com.brivarix.paranormal.scenes.list." + file.replace(".java", "")));
        }
        // The fixed count of 88 fails the test when a scene file is added or removed without this
        // number being updated.
        assertEquals(88, scenes.size());
        return scenes;
    }
}
