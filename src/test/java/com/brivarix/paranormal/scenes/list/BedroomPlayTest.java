package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Axe;
import com.brivarix.paranormal.objects.inventory.Camera;
import com.brivarix.paranormal.objects.inventory.Clip;
import com.brivarix.paranormal.objects.inventory.FishHook;
import com.brivarix.paranormal.objects.inventory.GoldKey;
import com.brivarix.paranormal.objects.inventory.Knife;
import com.brivarix.paranormal.objects.inventory.LetterD;
import com.brivarix.paranormal.objects.inventory.Net;
import com.brivarix.paranormal.objects.inventory.Photo;
import com.brivarix.paranormal.objects.inventory.Pliers;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bedroom played by taps: the camera, the closet lock and box with the net, the spring and the
 * fish hook, the photo and letter D.
 */
@RunWith(RobolectricTestRunner.class)
public class BedroomPlayTest {

    private GameDriver game;

    @Test
    public void bedroomIsPlayedThrough() throws Exception {
        game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // The picture puzzle has opened the bed box; the clip, the pliers and the gold key come from
        // the piano room (the gold key is fished out there with the hook made here: the two rooms
        // feed each other, so it is given up front), the axe from the cellar, the knife from the
        // kitchen.
        logic.setIsBedBoxOpened(true);
        logic.setIsPianoClipTaken(true);
        logic.setIsPianoPliersTaken(true);
        logic.setIsPianoGoldKeyTaken(true);
        logic.setIsPodvalAxeTaken(true);
        logic.setIsKitchenKnifeTaken(true);
        game.give(Clip.class, Pliers.class, GoldKey.class, Axe.class, Knife.class);
        game.show(Bedroom1Scene.class);

        // The camera in the open bed box.
        game.tap(490, 357);
        assertTrue(game.scene() instanceof Bedroom2Scene);
        game.pick(401, 222);
        assertTrue(logic.getIsBedCameraTaken());
        game.tap(755, 435);

        // The closet: the clip opens the lock (a bare hand only gets a message), a tap the door,
        // the axe breaks the box, the net.
        game.tap(743, 232);
        assertTrue(game.scene() instanceof Bedroom3Scene);
        game.tap(398, 273);
        assertFalse(logic.getIsBedLockUnlocked());
        assertNotNull(game.message());
        use(Clip.class, 398, 273);
        assertTrue(logic.getIsBedLockUnlocked());
        game.tap(397, 271);
        assertTrue(logic.getIsBedDoorOpened());
        use(Axe.class, 403, 369);
        assertTrue(logic.getIsBedBoxCrashed());
        game.pick(367, 386);
        assertTrue(logic.getIsBedNetTaken());
        game.tap(755, 435);

        // The bed: the counterpane, the knife on the mattress, the pliers on the spring.
        game.tap(445, 248);
        assertTrue(game.scene() instanceof Bedroom5Scene);
        game.tap(310, 238);
        assertTrue(logic.getIsBedCounterpaneMoved());
        use(Knife.class, 393, 262);
        assertTrue(logic.getIsBedKnifeUsed());
        use(Pliers.class, 395, 212);
        assertNotNull(game.hudChildScene());
        game.closeInfo();
        game.tap(755, 435);

        // The bedside box: the gold key, then the photo and letter D.
        game.tap(120, 262);
        assertTrue(game.scene() instanceof Bedroom6Scene);
        use(GoldKey.class, 416, 290);
        assertTrue(logic.getIsBedGoldKeyUsed());
        game.pick(317, 238);
        game.pick(512, 246);
        assertTrue(logic.getIsBedPhotoTaken());
        assertTrue(logic.getIsBedLetterDTaken());

        for (Class item : new Class[]{Axe.class, Camera.class, Net.class, FishHook.class, Photo.class, LetterD.class}) {
            assertTrue(item.getSimpleName(), game.holds(item));
        }
        for (Class item : new Class[]{Clip.class, Knife.class, Pliers.class, GoldKey.class}) {
            assertFalse(item.getSimpleName(), game.holds(item));
        }
        assertEquals(new HashSet<Class>(Arrays.asList(Axe.class, Camera.class, Net.class, FishHook.class, Photo.class, LetterD.class)),
                new HashSet<Class>(logic.fetchInventory()));
        assertTrue(game.scene() instanceof Bedroom6Scene);
    }

    /** Selects the item, closes the bar (it lies over the lower room) and taps the room. */
    private void use(Class item, float x, float y) {
        game.select(item);
        game.tap(50, 430);
        game.run(0.4);
        game.tap(x, y);
    }
}
