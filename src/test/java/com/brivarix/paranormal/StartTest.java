package com.brivarix.paranormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivarix.paranormal.scenes.DevelopersScene;
import com.brivarix.paranormal.scenes.LoaderScene;
import com.brivarix.paranormal.scenes.LoadingAdScene;
import com.brivarix.paranormal.scenes.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, as a phone starts the game: splash, loader, ad screen, main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startGoesThroughSplashAndLoaderToTheAdScreenAndTheMenu() {
        GameDriver game = GameDriver.launch();
        assertTrue(game.scene() instanceof DevelopersScene);
        game.run(2.03);
        assertTrue(game.scene() instanceof LoaderScene);
        game.run(0.2);
        assertTrue(game.scene() instanceof LoadingAdScene);

        // A tap outside the bottom-right box opens the store page and stays on the ad screen.
        game.tap(300, 200);
        Intent store = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertTrue(game.scene() instanceof LoadingAdScene);

        game.tap(730, 435);
        assertTrue(game.scene() instanceof MainMenuScene);
        assertNull(shadowOf(game.activity).getNextStartedActivity());
    }
}
