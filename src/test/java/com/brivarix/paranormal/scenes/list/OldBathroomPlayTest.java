package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Aquarium;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.objects.inventory.GreyBall;
import com.brivarix.paranormal.objects.inventory.Mirror5;
import com.brivarix.paranormal.objects.inventory.Mirror6;
import com.brivarix.paranormal.objects.inventory.OldPlug;
import com.brivarix.paranormal.objects.inventory.Valve;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old bathroom played by taps: valve and barrel, ball, plug and faucet, fish, and the mirror. */
@RunWith(RobolectricTestRunner.class)
public class OldBathroomPlayTest {

    /** A point inside each mirror shard's outline, from the shard's top-left corner. */
    private static final int[][] GRIPS = {{47, 112}, {32, 100}, {53, 140}, {60, 162}, {73, 187}, {88, 115}};
    /** Where the shards are laid, top-left corners. */
    private static final int[][] LAID = {{40, 120}, {170, 130}, {250, 100}, {420, 80}, {540, 90}, {600, 200}};

    @Test
    public void bathroomIsPlayedFromTheValveToTheMirrorPuzzle() {
        GameDriver game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // Entry: the old hallway opened the door here; the cellar gave the valve, the TV room the
        // goldfish, the kitchen the old plug; five mirror bits so far (Mirror5).
        logic.setIsOldHallwayDoor2Opened(true);
        logic.setIsoldPodvalValveTaken(true);
        logic.setIsTvFishTaken(true);
        logic.setIsKPlugTaken(true);
        logic.setNumOfMirrorBitsTaken(5);
        game.give(Valve.class, GoldFish.class, OldPlug.class, Mirror5.class);
        game.show(WcOld1Scene.class);

        // The last mirror bit makes the whole mirror.
        game.tap(373, 426);
        game.closeInfo();
        assertTrue(logic.getIsWcOldMirrorTaken());
        assertEquals(6, logic.getNumOfMirrorBitsTaken());
        assertTrue(game.holds(Mirror6.class));
        assertFalse(game.holds(Mirror5.class));

        // The barrel: the valve is fitted, and the next tap empties it.
        game.tap(553, 278);
        assertTrue(game.scene() instanceof WcOld2Scene);
        game.select(Valve.class);
        game.tap(400, 190);
        assertTrue(logic.getIsWcOldValveUsed());
        assertFalse(logic.getIsWcOldBarrelEmpty());
        assertFalse(game.holds(Valve.class));
        // Seen again, the barrel shows the valve fitted and not yet opened.
        game.tap(755, 435);
        game.tap(553, 278);
        assertTrue(game.sprite("wcold2valveOff").isVisible());
        assertFalse(game.sprite("wcold2valveOn").isVisible());
        game.tap(400, 190);
        assertTrue(logic.getIsWcOldBarrelEmpty());

        // With the water gone, the ball lies in the open.
        game.tap(400, 45);
        assertTrue(game.scene() instanceof WcOld3Scene);
        game.tap(414, 320);
        game.closeInfo();
        assertTrue(logic.getIsWcOldBallTaken());
        assertTrue(game.holds(GreyBall.class));

        // The wash stand: without a plug the water runs away; with the old plug it stays full.
        game.tap(755, 435);
        game.tap(755, 435);
        game.tap(357, 206);
        assertTrue(game.scene() instanceof WcOld4Scene);
        game.tap(350, 155);
        game.run(1.1);
        assertFalse(logic.getIsWcOldWashHandStandUsed());
        game.select(OldPlug.class);
        game.tap(50, 430);
        game.run(0.4);
        game.tap(407, 340);
        assertTrue(logic.getIsWcOldPlugWasUsed());
        assertFalse(game.holds(OldPlug.class));
        game.tap(350, 155);
        assertTrue(logic.getIsWcOldWashHandStandUsed());

        // The goldfish goes into the full basin and the aquarium comes back.
        game.select(GoldFish.class);
        game.tap(300, 250);
        game.closeInfo();
        assertTrue(logic.getIsWcOldFishWasUsed());
        assertTrue(game.holds(Aquarium.class));
        assertFalse(game.holds(GoldFish.class));

        // The mirror: the whole mirror goes in the frame, and its six shards are laid out by drags.
        game.tap(400, 45);
        assertTrue(game.scene() instanceof MirrorPuzzleScene);
        game.select(Mirror6.class);
        game.tap(400, 200);
        assertTrue(logic.getIsWcMirrorPuzzleReady());
        assertFalse(game.holds(Mirror6.class));
        for (int i = 0; i < 6; i++) {
            Sprite shard = shard(game, i);
            game.drag(shard.getX() + GRIPS[i][0], shard.getY() + GRIPS[i][1], LAID[i][0] + GRIPS[i][0], LAID[i][1] + GRIPS[i][1]);
        }
        // The shards stay where they were laid when the puzzle is seen again.
        game.tap(755, 435);
        game.tap(343, 111);
        assertTrue(game.scene() instanceof MirrorPuzzleScene);
        for (int i = 0; i < 6; i++) {
            assertEquals("shard " + (i + 1) + " x", LAID[i][0], shard(game, i).getX(), 0.5);
            assertEquals("shard " + (i + 1) + " y", LAID[i][1], shard(game, i).getY(), 0.5);
        }
    }

    /** The puzzle's sprite of shard i (0-based), found by its picture. */
    private static Sprite shard(GameDriver game, int i) {
        return game.sprite("mirrorPuzzleItem" + (i + 1));
    }
}
