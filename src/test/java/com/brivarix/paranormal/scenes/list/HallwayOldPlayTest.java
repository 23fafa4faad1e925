/*
 * Plays the old hallway through by taps on a single GameDriver, with the TV rooms' progress set
 * directly on the logic and their items given up front. It opens the two doors, solves the tile
 * puzzle and the roll lock for the flashlight, the mirror shard and the gate, then fixes and opens
 * the bolt with the ball. At the end it walks into Last1Scene. Each step depends on the flags left
 * by the one before it, so the order of the taps matters.
 */
package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.Flashlight;
import com.brivarix.paranormal.objects.inventory.Gate;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.objects.inventory.GreyBall;
import com.brivarix.paranormal.objects.inventory.Mirror1;
import com.brivarix.paranormal.objects.inventory.Mirror2;
import com.brivarix.paranormal.objects.inventory.PhoneNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old hallway: its doors, the tile puzzle, the roll lock and what they free, then the bolt. */
@RunWith(RobolectricTestRunner.class)
public class HallwayOldPlayTest {

    @Test
    public void doorsTilesRollsAndBoltLeadToTheLastRoom() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        // What the TV rooms leave: the fish, the first mirror shard, the phone number, the paper.
        game.logic().setIsTvFishTaken(true);
        game.logic().setIsTvMirrorTaken(true);
        game.logic().setIsTvDrawerOpened(true);
        game.logic().setIsTvSafeOpened(true);
        game.logic().setIsTvPaperTaken(true);
        // One shard is already taken and Mirror1 is held; the shard picked up here later turns
        // Mirror1 into Mirror2.
        game.logic().setNumOfMirrorBitsTaken(1);
        game.give(CrumpledPaper.class, GoldFish.class, Mirror1.class, PhoneNumber.class);
        game.show(HallwayOld5Scene.class);

        game.tap(688, 250);
        assertTrue(game.logic().getIsOldHallwayDoorOpened());
        // The first tap on the door only opens it, and the same tap again goes through.
        game.tap(688, 250);
        assertTrue(game.scene() instanceof OldPodval1Scene);
        // The point (755, 435) goes back a scene, as it does in the other play tests.
        game.tap(755, 435);
        game.tap(357, 90);
        assertTrue(game.scene() instanceof HallwayOld1Scene);
        game.tap(648, 171);
        assertTrue(game.logic().getIsOldHallwayDoor2Opened());
        game.tap(672, 177);
        assertTrue(game.scene() instanceof WcOld1Scene);
        game.tap(755, 435);

        // Behind the closed bolt the door takes only the ball.
        game.tap(175, 200);
        assertTrue(game.scene() instanceof HallwayOld3Scene);
        game.tap(246, 238);
        // Without the ball the bolt is not fixed, so the door only gives its message.
        assertEquals(game.activity.getString(R.string.oldHallwayLastRoomDoor), game.message());
        assertFalse(game.logic().getIsOldHallwayBoltFixed());
        game.tap(755, 435);

        game.tap(467, 271);
        game.tap(428, 206);
        assertTrue(game.scene() instanceof HallwayOld4Scene);
        // Each tile's starting angle is listed; the loop taps it up to 360 in steps of 90, for
        // example 90 gives three taps and 270 one, while 0 fails turn > 0 and is left alone.
        int[] degrees = {90, 270, 0, 180, 90, 90, 270, 180, 180, 90, 180, 90, 180, 90, 90, 90, 270, 90, 0, 270, 0,
                0, 270, 0, 180, 0, 270, 180};
        for (int tile = 0; tile < 28; tile++) {
            for (int turn = degrees[tile]; turn > 0 && turn < 360; turn += 90) {
                // The tiles form 7 columns by 4 rows, 100 px apart; tile 9, for example, is column
                // 2 and row 1, which gives (299, 176).
                game.tap(99 + tile % 7 * 100, 76 + tile / 7 * 100);
            }
        }
        // After the last turn the cover opens and the driver is moved to HallwayOld2Scene without
        // any tap.
        assertTrue(game.logic().getIsOldHallwayCoverOpened());
        assertTrue(game.scene() instanceof HallwayOld2Scene);
        game.tap(397, 228);
        game.closeInfo();
        assertTrue(game.logic().getIsOldHallwayFlashlightTaken() && game.holds(Flashlight.class));

        game.tap(755, 435);
        game.tap(755, 435);
        game.tap(182, 240);
        assertTrue(game.scene() instanceof HallwayOld6Scene);
        game.tap(586, 68);
        game.closeInfo();
        assertTrue(game.logic().getIsOldHallwayMirrorTaken());
        assertTrue(game.holds(Mirror2.class) && !game.holds(Mirror1.class));

        // The rolls show 2 5 4 1 and open at 0 7 1 7: a drag down turns a roll back one digit.
        game.tap(447, 285);
        assertTrue(game.scene() instanceof HallwayOld7Scene);
        int[] rollX = {220, 350, 480, 605};
        // Negative counts are drags down from 150 to 250 and positive counts are drags up from 250
        // to 150; for example 2 to 0 takes two drags down and 1 to 7 takes six drags up.
        int[] turns = {-2, 2, -3, 6};
        for (int roll = 0; roll < 4; roll++) {
            for (int i = 0; i < Math.abs(turns[roll]); i++) {
                int from = turns[roll] < 0 ? 150 : 250;
                game.drag(rollX[roll], from, rollX[roll], 400 - from);
                // Each drag gets 0.6 s before the next one.
                game.run(0.6);
            }
        }
        assertTrue(game.logic().getIsOldHallwayBoxOpened());
        // The opened box sends the driver back to HallwayOld6Scene.
        assertTrue(game.scene() instanceof HallwayOld6Scene);
        game.tap(392, 234);
        game.closeInfo();
        assertTrue(game.logic().getIsOldHallwayGateTaken() && game.holds(Gate.class));

        // Back from the old bathroom with the ball.
        game.logic().setIsWcOldBallTaken(true);
        game.give(GreyBall.class);
        game.show(HallwayOld3Scene.class);
        game.select(GreyBall.class);
        game.tap(246, 238);
        assertTrue(game.logic().getIsOldHallwayBoltFixed());
        assertFalse(game.holds(GreyBall.class));
        game.tap(209, 233);
        // The bolt counts as open only after 1.3 s of run time.
        game.run(1.3);
        assertTrue(game.logic().getIsOldHallwayBoltOpened());

        game.tap(755, 435);
        game.tap(200, 100);
        assertTrue(game.logic().getIsOldHallwayDoor1Opened());
        game.tap(176, 200);
        assertTrue(game.scene() instanceof Last1Scene);
    }
}
