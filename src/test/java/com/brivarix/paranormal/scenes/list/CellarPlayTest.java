package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Akum;
import com.brivarix.paranormal.objects.inventory.Axe;
import com.brivarix.paranormal.objects.inventory.Camera;
import com.brivarix.paranormal.objects.inventory.CameraPowered;
import com.brivarix.paranormal.objects.inventory.Charger;
import com.brivarix.paranormal.objects.inventory.Stick;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cellar played by taps: too dark until the camera, powered by the akum, lights it; then the
 * axe, the charger and the stick.
 */
@RunWith(RobolectricTestRunner.class)
public class CellarPlayTest {

    private GameDriver game;

    @Test
    public void cellarIsPlayedThrough() throws Exception {
        game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // The hallway's silver-key door is open; the camera comes from the bedroom, the akum from
        // the piano-room drawer.
        logic.setIsHallwayDoorOpened(true);
        logic.setIsBedCameraTaken(true);
        logic.setIsPianoAkumTaken(true);
        game.give(Camera.class, Akum.class);
        game.show(Podval1Scene.class);

        // In the dark a tap only says so.
        game.tap(400, 200);
        assertNotNull(game.message());
        assertFalse(logic.getIsPodvalCamPoweredUsed());
        assertTrue(game.scene() instanceof Podval1Scene);

        // The akum dragged onto the camera powers it; its night vision lights the cellar.
        game.merge(Akum.class, Camera.class);
        assertNotNull(game.hudChildScene());
        game.closeInfo();
        assertTrue(game.holds(CameraPowered.class));
        int powered = game.cellOf(CameraPowered.class);
        game.tap(GameDriver.cellX(powered), GameDriver.cellY(powered));
        game.tap(400, 200);
        assertTrue(logic.getIsPodvalCamPoweredUsed());
        assertTrue(game.scene() instanceof Podval1Scene);

        // The axe and the charger in the corner.
        game.tap(700, 250);
        assertTrue(game.scene() instanceof Podval2Scene);
        game.pick(299, 314);
        game.pick(268, 109);
        assertTrue(logic.getIsPodvalAxeTaken());
        assertTrue(logic.getIsPodvalChargerTaken());
        game.tap(755, 435);

        // The stick by the wall.
        game.tap(51, 288);
        assertTrue(game.scene() instanceof Podval3Scene);
        game.pick(382, 194);
        assertTrue(logic.getIsPodvalStickTaken());

        HashSet<Class> expected = new HashSet<Class>(Arrays.asList(CameraPowered.class, Axe.class, Charger.class, Stick.class));
        for (Class item : expected) {
            assertTrue(item.getSimpleName(), game.holds(item));
        }
        assertFalse(game.holds(Camera.class));
        assertFalse(game.holds(Akum.class));
        assertEquals(expected, new HashSet<Class>(logic.fetchInventory()));
    }
}
