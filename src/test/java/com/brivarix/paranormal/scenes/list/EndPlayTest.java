package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Aquarium;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.objects.inventory.GreenGem;
import com.brivarix.paranormal.objects.inventory.Mirror;
import com.brivarix.paranormal.objects.inventory.OldPlank;
import com.brivarix.paranormal.objects.inventory.Rag;
import com.brivarix.paranormal.objects.inventory.RedGem;
import com.brivarix.paranormal.objects.inventory.StoneBar;
import com.brivarix.paranormal.objects.inventory.StoneBarDirty;
import com.brivarix.paranormal.objects.inventory.YellowGem;
import com.brivarix.paranormal.scenes.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The end: mirror object, gems, laser, fire, the bar cleaned with the rag, Last4 and the finish. */
@RunWith(RobolectricTestRunner.class)
public class EndPlayTest {

    @Test
    public void mirrorGemsLaserFireAndTheCleanBarPlayIntoTheFinish() throws Exception {
        GameDriver game = enterLast1(Mirror.class, RedGem.class, YellowGem.class, GreenGem.class, Aquarium.class, Rag.class);
        LogicHelper logic = game.logic();
        game.show(Last1Scene.class);

        // The mirror object goes on its stand.
        game.select(Mirror.class);
        game.tap(586, 67);
        assertTrue(logic.getIsLastMirrorObjUsed());
        assertFalse(game.holds(Mirror.class));

        // Last2: the plank, then the three gems in their sockets. Each time Last1 opens, its own
        // ghost waits unseen for 2.5 s and takes the first touch that no area before it takes, the
        // down of a tap on a scene portal too; it is gone 0.4 s after it shows.
        game.run(3);
        game.tap(684, 231);
        assertTrue(game.scene() instanceof Last2Scene);
        game.tap(672, 312);
        game.closeInfo();
        assertTrue(logic.getIsLastPlankTaken());
        assertTrue(game.holds(OldPlank.class));
        game.select(RedGem.class);
        game.tap(393, 175);
        game.select(YellowGem.class);
        game.tap(465, 202);
        assertTrue(game.scene() instanceof Last2Scene);
        game.select(GreenGem.class);
        game.tap(347, 213);
        assertTrue(logic.getIsLastRedGemUsed() && logic.getIsLastYellowGemUsed() && logic.getIsLastGreenGemUsed());
        assertFalse(game.holds(RedGem.class) || game.holds(YellowGem.class) || game.holds(GreenGem.class));
        assertTrue(logic.getIsLastReadyToShowLaser());
        assertTrue(game.scene() instanceof Last1Scene);

        // The laser, led by the mirror object, sets the garbage on fire; the aquarium puts it out.
        game.run(3.5);
        assertTrue(logic.getIsLastGarbageInFire());
        game.select(Aquarium.class);
        game.tap(396, 217);
        assertTrue(logic.getIsLastGarbageBurned());
        assertFalse(game.holds(Aquarium.class));

        // Last3: the dirty bar, cleaned with the rag in the inventory.
        game.run(3);
        game.tap(407, 358);
        assertTrue(game.scene() instanceof Last3Scene);
        game.tap(400, 176);
        game.closeInfo();
        assertTrue(logic.getIsLastBarTaken());
        game.merge(StoneBarDirty.class, Rag.class);
        game.closeInfo();
        assertTrue(game.holds(StoneBar.class));
        assertFalse(game.holds(StoneBarDirty.class) || game.holds(Rag.class));
        assertTrue(logic.fetchInventory().contains(StoneBar.class));
        assertFalse(logic.fetchInventory().contains(StoneBarDirty.class) || logic.fetchInventory().contains(Rag.class));

        // Back in Last1, on to Last4, where the clean bar starts the ending.
        game.tap(755, 435);
        game.run(3);
        game.tap(339, 165);
        assertTrue(game.scene() instanceof Last4Scene);
        game.select(StoneBar.class);
        game.tap(396, 201);
        assertTrue(logic.getIsLastBarUsed());
        game.run(2.6);
        assertTrue(game.scene() instanceof Finish1Scene);

        // Next shows once the white fades; it spins in the newspaper, then Finish leads to the menu.
        game.run(3.1);
        game.tap(700, 425);
        game.run(3.1);
        game.tap(700, 425);
        assertTrue(game.scene() instanceof MainMenuScene);
    }

    @Test
    public void theGoldFishInItsAquariumGivesAMessageAndLeavesTheFire() {
        // The fish was never put in the basin, so it is still held when the garbage burns.
        GameDriver game = enterLast1(GoldFish.class);
        LogicHelper logic = game.logic();
        logic.setIsLastMirrorObjUsed(true);
        logic.setIsLastRedGemUsed(true);
        logic.setIsLastYellowGemUsed(true);
        logic.setIsLastGreenGemUsed(true);
        logic.setIsLastReadyToShowLaser(true);
        logic.setIsLastGarbageInFire(true);
        game.show(Last1Scene.class);

        game.select(GoldFish.class);
        game.tap(396, 217);
        assertEquals(game.activity.getString(R.string.AquariumNotEmpty), game.message());
        assertFalse(logic.getIsLastGarbageBurned());
        assertTrue(game.holds(GoldFish.class));
    }

    /** The progress the earlier areas leave on the way to Last1: the old hallway's door open. */
    private static GameDriver enterLast1(Class... items) {
        GameDriver game = GameDriver.quietMenu();
        game.logic().setIsOldHallwayBoltOpened(true);
        game.logic().setIsOldHallwayDoor1Opened(true);
        game.give(items);
        return game;
    }
}
