/*
 * Plays the TV rooms of the past from the arrival to the boarded door. The arrival strips the
 * inventory down to the crumpled paper, taps take the fish and the first mirror shard, and the
 * drawer leads to a three-slider safe whose paper gives the phone number. A later visit with the
 * pinch bar breaks five planks, and a sixth tap leads to Outside1Scene. Each step is checked
 * through logic flags, the shown scene and the held items.
 */
package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.objects.inventory.Axe;
import com.brivarix.paranormal.objects.inventory.CameraPowered;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.objects.inventory.Mirror1;
import com.brivarix.paranormal.objects.inventory.PhoneNumber;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.scenes.info.FullSpriteObjectInfoScene;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The TV rooms, from the arrival in the past to the boarded door that opens onto the outside. */
@RunWith(RobolectricTestRunner.class)
public class TvPlayTest {

    @Test
    public void fishShardSafePaperAndPlanksLeadOutside() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        // The Ouija board sends the player here from the future, with what the present left.
        game.give(CrumpledPaper.class, Axe.class, CameraPowered.class);
        // The static FromFuture flag is set before the scene is shown. 3.1 s later the axe and the
        // powered camera are gone and only the paper is left.
        Tv2Scene.FromFuture = true;
        game.show(Tv2Scene.class);
        game.run(3.1);
        assertEquals(Collections.singletonList(CrumpledPaper.class), game.logic().fetchInventory());
        assertTrue(game.holds(CrumpledPaper.class) && !game.holds(Axe.class));

        game.tap(359, 171);
        game.closeInfo();
        game.tap(524, 269);
        game.closeInfo();
        assertTrue(game.logic().getIsTvFishTaken() && game.logic().getIsTvMirrorTaken());
        assertEquals(1, game.logic().getNumOfMirrorBitsTaken());

        game.tap(755, 435);
        assertTrue(game.scene() instanceof Tv1Scene);
        game.tap(173, 269);
        // The first tap on this spot opens the drawer, and the second, at the same point, enters
        // Tv5Scene.
        game.tap(402, 243);
        assertTrue(game.logic().getIsTvDrawerOpened());
        game.tap(402, 243);
        assertTrue(game.scene() instanceof Tv5Scene);

        // Each slider starts at 50 (y 282.5); a value v sits at y 165 + 2.35 v.
        game.drag(170, 300, 170, 300 - 101.05f);
        game.drag(395, 300, 395, 300 - 72.85f);
        // Moving a slider up by d pixels lowers its value by d / 2.35. The three drags give 50 -
        // 43 = 7, 50 - 31 = 19 and 50 - 27 = 23, and the safe stays shut until the third is set.
        assertFalse(game.logic().getIsTvSafeOpened());
        game.drag(620, 300, 620, 300 - 63.45f);
        assertTrue(game.logic().getIsTvSafeOpened());

        game.tap(755, 435);
        game.tap(407, 288);
        // The paper opens a full-sprite info panel. Closing it leaves the phone number in the
        // inventory beside the paper, the fish and the first shard.
        assertTrue(game.hudChildScene() instanceof FullSpriteObjectInfoScene);
        game.closeInfo();
        assertTrue(game.logic().getIsTvPaperTaken());
        assertEquals(new HashSet<>(Arrays.asList(CrumpledPaper.class, GoldFish.class, Mirror1.class, PhoneNumber.class)),
                new HashSet<>(game.logic().fetchInventory()));

        // Back later from the old kitchen with the pinch bar (its flashlight turned on there).
        game.logic().setIsKFlashlightUsed(true);
        game.logic().setIsKPinchBarTaken(true);
        game.give(Pinchbar.class);
        game.show(Tv1Scene.class);
        game.tap(700, 150);
        assertTrue(game.scene() instanceof Tv4Scene);
        game.tap(409, 250);
        // With no tool selected, the door only answers with its message and no plank breaks.
        assertEquals(game.activity.getString(R.string.oldTvOutsideDoor), game.message());
        assertFalse(game.logic().getIsTvPlank0Broken());

        game.select(Pinchbar.class);
        // Each tap with the pinch bar selected breaks one plank, five in all, and the bar is still
        // held afterwards.
        for (int plank = 0; plank < 5; plank++) {
            game.tap(409, 200);
        }
        assertTrue(game.logic().getIsTvPlank0Broken() && game.logic().getIsTvPlank1Broken()
                && game.logic().getIsTvPlank2Broken() && game.logic().getIsTvPlank3Broken()
                && game.logic().getIsTvPlank4Broken());
        assertTrue(game.holds(Pinchbar.class));
        // Once all five planks are broken, the same tap leads outside.
        game.tap(409, 200);
        assertTrue(game.scene() instanceof Outside1Scene);
    }
}
