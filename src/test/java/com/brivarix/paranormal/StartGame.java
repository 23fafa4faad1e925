package com.brivarix.paranormal;

import android.util.Log;

import com.brivarix.paranormal.scenes.LoadingAdScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as a phone would, under Robolectric: builds MainActivity, lets the engine run
 * through the splash and the loading, taps through the ad screen and prints each scene reached.
 * Run it with the start command of the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() {
        GameDriver game = GameDriver.launch();
        Object shown = null;
        for (int step = 0; step < 250 && !(shown instanceof LoadingAdScene); step++) {
            if (game.scene() != shown) {
                shown = game.scene();
                print(game);
            }
            game.run(0.02);
        }
        game.tap(730, 435);
        print(game);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= Log.ERROR) System.out.println("Log: " + item);
        }
    }

    private static void print(GameDriver game) {
        System.out.println("Scene: " + game.scene().getClass().getSimpleName());
    }
}
