package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Batteries;
import com.brivarix.paranormal.objects.inventory.BatteriesCharged;
import com.brivarix.paranormal.objects.inventory.Charger;
import com.brivarix.paranormal.objects.inventory.Knife;
import com.brivarix.paranormal.objects.inventory.LetterA;
import com.brivarix.paranormal.objects.inventory.LetterD;
import com.brivarix.paranormal.objects.inventory.LetterF;
import com.brivarix.paranormal.objects.inventory.LetterG;
import com.brivarix.paranormal.objects.inventory.Opener;
import com.brivarix.paranormal.objects.inventory.Opener1;
import com.brivarix.paranormal.objects.inventory.Opener2;
import com.brivarix.paranormal.objects.inventory.SilverKey;
import com.brivarix.paranormal.objects.inventory.TvRemote;
import com.brivarix.paranormal.objects.inventory.TvRemoteEmpty;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The kitchen: the knife, the three-roll lock and the opener's half in the box, the silver key,
 * the charger and the batteries charging, and the four letter slots.
 */
@RunWith(RobolectricTestRunner.class)
public class KitchenPlayTest {


    @Test
    public void kitchenLockChargerAndLetterSlots() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // What the kitchen's steps take from the other areas: the hallway's opener half, letter A
        // and battery, the bathroom's battery and letter F, the bedroom's letter D, the piano
        // room's letter G, the cellar's charger and the main room's empty remote.
        logic.setDoorKeyTaken(true);
        logic.setDoorKeyUsed(true);
        logic.setIsHallwayLetterATaken(true);
        logic.setIsHallwayBatteryTaken(true);
        logic.setIsHallwayBoxOpened(true);
        logic.setIsHallwayOpenerTaken(true);
        logic.setIsWcBatteryTaken(true);
        logic.setIsWcLetterFTaken(true);
        logic.setIsBedLetterDTaken(true);
        logic.setIsPianoLetterGTaken(true);
        logic.setIsPodvalChargerTaken(true);
        logic.setIsMainTVRemoteTaken(true);
        game.give(Opener2.class, LetterA.class, Batteries.class, LetterF.class, LetterD.class, LetterG.class, Charger.class,
                TvRemoteEmpty.class);
        game.show(Kitchen1Scene.class);

        game.tap(177, 200);
        assertTrue(game.scene() instanceof Kitchen2Scene);
        game.tap(522, 184);
        assertTrue(logic.getIsKitchenKnifeTaken());
        game.closeInfo();

        // The rolls read 5-8-4 and open at 6-6-6: a swipe up turns a roll one digit on, a swipe
        // down one back.
        game.tap(260, 304);
        assertTrue(game.scene() instanceof Kitchen3Scene);
        float[][] swipes = {{220, -1}, {410, 1}, {410, 1}, {580, -1}, {580, -1}};
        for (float[] swipe : swipes) {
            assertFalse(logic.getIsKitchenBoxOpened());
            game.drag(swipe[0], 250 - 50 * swipe[1], swipe[0], 250 + 50 * swipe[1]);
            game.run(0.5);
        }
        assertTrue(logic.getIsKitchenBoxOpened());
        assertTrue(game.scene() instanceof Kitchen2Scene);
        game.tap(260, 304);
        assertTrue(game.scene() instanceof Kitchen4Scene);
        game.tap(470, 171);
        assertTrue(logic.getIsKitchenOpener1Taken());
        game.closeInfo();
        game.merge(Opener1.class, Opener2.class);
        game.closeInfo();
        assertTrue(game.holds(Opener.class));
        assertFalse(game.holds(Opener1.class) || game.holds(Opener2.class));
        game.tap(755, 435);

        // The silver key, then the charger on the shelf, and the batteries, charged after 3 s.
        game.tap(452, 168);
        assertTrue(game.scene() instanceof Kitchen5Scene);
        game.tap(553, 102);
        assertTrue(logic.getIsKitchenSilverKeyTaken());
        assertTrue(game.holds(SilverKey.class));
        game.closeInfo();
        game.select(Charger.class);
        game.tap(212, 127);
        assertTrue(logic.getIsKitchenChargerUsed());
        assertFalse(game.holds(Charger.class));
        game.select(Batteries.class);
        game.tap(245, 170);
        assertTrue(logic.getIsKitchenBatteriesCharged());
        assertFalse(game.holds(Batteries.class));
        game.run(1);
        game.tap(245, 170);
        assertFalse(logic.getIsKitchenBatteriesChargedTaken());
        game.run(2.5);
        game.tap(245, 170);
        assertTrue(logic.getIsKitchenBatteriesChargedTaken());
        assertTrue(game.holds(BatteriesCharged.class));
        game.closeInfo();
        // Once they are in the remote, the shelf gives no more.
        game.merge(BatteriesCharged.class, TvRemoteEmpty.class);
        game.closeInfo();
        game.tap(245, 170);
        assertFalse(game.holds(BatteriesCharged.class));
        game.tap(755, 435);

        // Each letter goes into its own slot.
        game.tap(747, 155);
        assertTrue(game.scene() instanceof Kitchen6Scene);
        Object[][] slots = {{LetterD.class, 342, 122}, {LetterA.class, 549, 292}, {LetterG.class, 317, 212}, {LetterF.class, 667, 293}};
        for (Object[] slot : slots) {
            game.select((Class) slot[0]);
            game.tap((Integer) slot[1], (Integer) slot[2]);
            assertFalse(game.holds((Class) slot[0]));
        }
        assertTrue(logic.getIsKitchenLetterDUsed() && logic.getIsKitchenLetterAUsed()
                && logic.getIsKitchenLetterGUsed() && logic.getIsKitchenLetterFUsed());

        assertEquals(new HashSet<Class>(Arrays.asList(Knife.class, Opener.class, SilverKey.class, TvRemote.class)),
                new HashSet<Class>(logic.fetchInventory()));
    }

    @Test
    public void batteriesLeftChargingAreTakenOnceOnTheNextVisit() {
        GameDriver game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        logic.setIsHallwayBatteryTaken(true);
        logic.setIsWcBatteryTaken(true);
        logic.setIsPodvalChargerTaken(true);
        logic.setIsKitchenChargerUsed(true);
        logic.setIsMainTVRemoteTaken(true);
        game.give(Batteries.class, TvRemoteEmpty.class);
        game.show(Kitchen5Scene.class);

        // Out before the 3 s are up, back again: they are charged and lie there.
        game.select(Batteries.class);
        game.tap(245, 170);
        game.tap(755, 435);
        game.tap(452, 168);
        assertTrue(game.scene() instanceof Kitchen5Scene);
        game.tap(245, 170);
        game.closeInfo();
        assertTrue(logic.getIsKitchenBatteriesChargedTaken());
        game.merge(BatteriesCharged.class, TvRemoteEmpty.class);
        game.closeInfo();
        assertTrue(game.holds(TvRemote.class));
        game.tap(245, 170);
        assertFalse(game.holds(BatteriesCharged.class));
    }
}
