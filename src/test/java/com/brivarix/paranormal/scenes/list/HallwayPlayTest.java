package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.helpers.ResourcesHelper;
import com.brivarix.paranormal.objects.inventory.Battery1;
import com.brivarix.paranormal.objects.inventory.KeyPaper;
import com.brivarix.paranormal.objects.inventory.LetterA;
import com.brivarix.paranormal.objects.inventory.Opener2;
import com.brivarix.paranormal.objects.inventory.SilverKey;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hallway: the letter and the battery by the box, the four-wheel lock on the box, the cellar
 * door that the kitchen's silver key opens, the key paper and the piano-room door.
 */
@RunWith(RobolectricTestRunner.class)
public class HallwayPlayTest {

    @Test
    public void hallwayLockCellarDoorAndPianoDoor() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // In through the front door, with the silver key from the kitchen.
        logic.setDoorKeyTaken(true);
        logic.setDoorKeyUsed(true);
        logic.setIsKitchenSilverKeyTaken(true);
        game.give(SilverKey.class);
        game.show(Hallway1Scene.class);

        // The box corner: letter A and the battery.
        game.tap(249, 259);
        assertTrue(game.scene() instanceof Hallway2Scene);
        game.tap(348, 124);
        assertTrue(logic.getIsHallwayLetterATaken());
        game.closeInfo();
        game.tap(299, 346);
        assertTrue(logic.getIsHallwayBatteryTaken());
        assertTrue(game.holds(Battery1.class));
        game.closeInfo();

        // The box opens at 5-3-2-1 (the wheels start at 5-8-4-5) and holds the opener's other half.
        game.tap(445, 313);
        assertTrue(game.scene() instanceof Hallway3Scene);
        float[][] taps = {{328, 255, 5}, {474, 164, 8}, {489, 252, 6}};
        for (float[] wheel : taps) {
            for (int i = 0; i < wheel[2]; i++) {
                assertFalse(logic.getIsHallwayBoxOpened());
                game.tap(wheel[0], wheel[1]);
            }
        }
        assertTrue(logic.getIsHallwayBoxOpened());
        game.tap(402, 186);
        assertTrue(logic.getIsHallwayOpenerTaken());
        assertTrue(game.holds(Opener2.class));
        game.closeInfo();
        game.tap(755, 435);
        game.tap(755, 435);
        assertTrue(game.scene() instanceof Hallway1Scene);

        // The cellar door: locked, then opened with the silver key.
        game.tap(661, 251);
        assertEquals(ResourcesHelper.getMessage(R.string.podval_door), game.message());
        game.run(0.4);
        game.select(SilverKey.class);
        game.tap(661, 251);
        assertTrue(logic.getIsHallwayDoorOpened());
        assertFalse(game.holds(SilverKey.class));
        game.tap(683, 259);
        assertTrue(game.scene() instanceof Podval1Scene);
        game.tap(755, 435);

        // Up the hallway: the key paper, and the piano-room door, which opens on the first tap
        // and leads in on the next.
        game.tap(364, 101);
        assertTrue(game.scene() instanceof Hallway4Scene);
        game.tap(178, 217);
        assertTrue(logic.getIsHallwayPianoDoorOpened());
        assertTrue(game.scene() instanceof Hallway4Scene);
        game.run(3);
        game.tap(470, 245);
        assertTrue(game.scene() instanceof Hallway5Scene);
        game.tap(268, 212);
        assertTrue(logic.getIsHallwayKeyPaperTaken());
        game.closeInfo();
        game.tap(755, 435);
        game.tap(178, 217);
        assertTrue(game.scene() instanceof Piano1Scene);

        assertEquals(new HashSet<Class>(Arrays.asList(LetterA.class, Battery1.class, Opener2.class, KeyPaper.class)),
                new HashSet<Class>(logic.fetchInventory()));
    }
}
