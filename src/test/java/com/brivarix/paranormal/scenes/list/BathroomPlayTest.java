package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Axe;
import com.brivarix.paranormal.objects.inventory.Batteries;
import com.brivarix.paranormal.objects.inventory.Battery1;
import com.brivarix.paranormal.objects.inventory.LetterF;
import com.brivarix.paranormal.objects.inventory.Plug;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bathroom played by taps: the glass broken by four axe hits, the console with the
 * battery and letter F, the plug, the boiler and the faucet.
 */
@RunWith(RobolectricTestRunner.class)
public class BathroomPlayTest {

    private GameDriver game;

    @Test
    public void bathroomIsPlayedThrough() throws Exception {
        game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // The axe comes from the cellar; the hallway battery is already taken.
        logic.setIsPodvalAxeTaken(true);
        logic.setIsHallwayBatteryTaken(true);
        game.give(Axe.class, Battery1.class);
        game.show(Wc1Scene.class);

        // Four axe hits bring the glass down; the next tap goes through it.
        game.select(Axe.class);
        for (int hit = 1; hit <= 4; hit++) {
            game.tap(526, 149);
            assertEquals(hit, logic.getWcGlassCrackCount());
            assertTrue(game.scene() instanceof Wc1Scene);
        }
        assertTrue(logic.getIsWcGlassCrakedDown());
        game.tap(526, 149);
        assertTrue(game.scene() instanceof Wc5Scene);

        // The console: the battery joins the hallway one, and letter F.
        game.tap(414, 250);
        assertTrue(logic.getIsWcConsoleOpened());
        game.pick(506, 311);
        game.pick(448, 102);
        assertTrue(logic.getIsWcBatteryTaken());
        assertTrue(logic.getIsWcLetterFTaken());

        // The plug, below the console.
        game.tap(755, 435);
        assertTrue(game.scene() instanceof Wc6Scene);
        game.pick(403, 281);
        assertTrue(logic.getIsWcPlugWasTaken());

        // The boiler: pick up the loose wire, then plug it in.
        game.tap(45, 240);
        assertTrue(game.scene() instanceof Wc1Scene);
        game.tap(150, 183);
        assertTrue(game.scene() instanceof Wc2Scene);
        game.tap(240, 181);
        game.tap(415, 211);
        assertTrue(logic.getIsWcBoilerPlugged());
        game.tap(755, 435);

        // The wash stand: the plug in the drain, then the hot water.
        game.tap(356, 238);
        assertTrue(game.scene() instanceof Wc3Scene);
        game.select(Plug.class);
        game.tap(50, 430);
        game.run(0.4);
        game.tap(407, 340);
        assertTrue(logic.getIsWcPlugWasUsed());
        game.tap(350, 190);
        assertTrue(logic.getIsWcWashHandStandUsed());
        game.tap(400, 45);
        assertTrue(game.scene() instanceof Wc4Scene);

        HashSet<Class> expected = new HashSet<Class>(Arrays.asList(Axe.class, Batteries.class, LetterF.class));
        for (Class item : expected) {
            assertTrue(item.getSimpleName(), game.holds(item));
        }
        assertFalse(game.holds(Battery1.class));
        assertFalse(game.holds(Plug.class));
        assertEquals(expected, new HashSet<Class>(logic.fetchInventory()));
    }
}
