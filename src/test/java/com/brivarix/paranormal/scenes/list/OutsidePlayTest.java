/*
 * Plays the pool and then the grounds outside the past house through screen taps, item selections
 * and merges, checking after each step which scene is shown, which logic flags are set and which
 * items are held. Preset logic flags and given items put the game where the earlier rooms would
 * leave it, and the inventory is wiped and refilled between the two halves. The snapshots helper
 * counts the pictures a slide between scenes has put up, so that a second tap during a slide can
 * be shown to start nothing new.
 */
package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.objects.inventory.Bottle;
import com.brivarix.paranormal.objects.inventory.Chain;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.Flashlight;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.objects.inventory.InsectNet;
import com.brivarix.paranormal.objects.inventory.Magnet;
import com.brivarix.paranormal.objects.inventory.Mirror4;
import com.brivarix.paranormal.objects.inventory.Mirror5;
import com.brivarix.paranormal.objects.inventory.Opener;
import com.brivarix.paranormal.objects.inventory.PhoneNumber;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.objects.inventory.RedGem;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pool in the present, then the grounds outside the old house in the past. */
@RunWith(RobolectricTestRunner.class)
public class OutsidePlayTest {

    @Test
    public void bottleThenChainFlashlightTeethCoverAndShard() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        // The insect net is merged from the bedroom's net and the cellar's stick, the opener from
        // the kitchen's and the hallway's parts.
        game.logic().setIsBedNetTaken(true);
        game.logic().setIsPodvalStickTaken(true);
        game.logic().setIsKitchenOpener1Taken(true);
        game.logic().setIsHallwayOpenerTaken(true);
        game.give(InsectNet.class, Opener.class);
        game.show(Pool1Scene.class);

        game.tap(312, 330);
        assertTrue(game.scene() instanceof Pool2Scene);
        // With no item selected, the bottle tap only shows its message, and the bottle flag stays
        // false until the net is used.
        game.tap(413, 229);
        assertEquals(game.activity.getString(R.string.poolbottle), game.message());
        assertFalse(game.logic().getIsPoolBottleTaken());
        game.select(InsectNet.class);
        game.tap(413, 229);
        game.closeInfo();
        assertTrue(game.logic().getIsPoolBottleTaken());
        // Using the net spends it, so the bottle takes its place instead of joining it.
        assertTrue(game.holds(Bottle.class) && !game.holds(InsectNet.class));
        game.run(0.4);
        // Bottle and opener merge into the crumpled paper, so both parts leave and the inventory
        // ends as exactly that one item.
        game.merge(Bottle.class, Opener.class);
        game.closeInfo();
        assertTrue(game.logic().getIsMainCrumPaper3Taken());
        assertTrue(game.holds(CrumpledPaper.class) && !game.holds(Bottle.class) && !game.holds(Opener.class));
        assertEquals(Collections.singletonList(CrumpledPaper.class), game.logic().fetchInventory());

        // In the past (arriving there wiped the inventory down to the paper), through the boarded
        // door: the fish and the phone number from the TV rooms, the pinch bar and the flashlight
        // from the old kitchen and hallway, the chain from the old cellar's box, four mirror shards.
        game.logic().removeAllFromInventory();
        game.logic().setIsTvPlank0Broken(true);
        game.logic().setIsTvPlank1Broken(true);
        game.logic().setIsTvPlank2Broken(true);
        game.logic().setIsTvPlank3Broken(true);
        game.logic().setIsTvPlank4Broken(true);
        game.logic().setIsOldHallwayFlashlightTaken(true);
        game.logic().setIsKPinchBarTaken(true);
        game.logic().setIsoldPodvalChainTaken(true);
        // With four shards already counted, the shard found later in Outside2Scene is the fifth,
        // which turns Mirror4 into Mirror5.
        game.logic().setNumOfMirrorBitsTaken(4);
        game.give(CrumpledPaper.class, GoldFish.class, PhoneNumber.class, Mirror4.class, Flashlight.class,
                Pinchbar.class, Chain.class);
        game.show(Outside1Scene.class);
        game.run(3);

        game.tap(414, 230);
        assertTrue(game.scene() instanceof Outside3Scene);
        game.select(Chain.class);
        // The chain is spent on this spot: its flag is set and it leaves the inventory.
        game.tap(405, 150);
        assertTrue(game.logic().getIsOutChainUsed());
        assertFalse(game.holds(Chain.class));
        // This tap starts a slide to Outside4Scene that is over within 2 s in total (0.5 s here,
        // then 1.5 s below).
        game.tap(419, 279);
        game.run(0.5);
        // A second tap while the view slides changes nothing.
        game.tap(419, 279);
        // Two pictures 0.5 s into the slide, not more, so the second tap did not put another slide
        // on top of the first.
        assertEquals(2, snapshots(game.scene()));
        game.run(1.5);
        assertTrue(game.scene() instanceof Outside4Scene);

        // Without a light, the dark spot only answers with the tooDark message. With the
        // flashlight selected, the same tap sets the flag, and the flashlight stays held, as the
        // final inventory shows.
        game.tap(400, 200);
        assertEquals(game.activity.getString(R.string.tooDark), game.message());
        game.select(Flashlight.class);
        game.tap(400, 200);
        assertTrue(game.logic().getIsOutFlashlightUsed());

        game.tap(273, 166);
        assertTrue(game.scene() instanceof Outside5Scene);
        game.select(Pinchbar.class);
        // The pinch bar opens the teeth and is kept. Only then does the tap at (386, 269) reach
        // the magnet.
        game.tap(446, 260);
        assertTrue(game.logic().getIsOutTeethOpened());
        game.tap(386, 269);
        game.closeInfo();
        assertTrue(game.logic().getIsOutMagnetTaken() && game.holds(Magnet.class));

        game.tap(755, 240);
        assertTrue(game.scene() instanceof Outside6Scene);
        // The first tap opens the cover, and the second, at nearly the same point, takes the red
        // gem behind it.
        game.tap(400, 150);
        assertTrue(game.logic().getIsOutCoverOpened());
        game.tap(401, 187);
        game.closeInfo();
        assertTrue(game.logic().getIsOutRedGemTaken() && game.holds(RedGem.class));

        game.tap(755, 435);
        // The back tap and a tap at (566, 100) start the slide back to Outside3Scene, which is
        // checked the same way: two pictures 0.5 s in, and the scene reached after 1.5 s more.
        game.tap(566, 100);
        game.run(0.5);
        game.tap(566, 100);
        assertEquals(2, snapshots(game.scene()));
        game.run(1.5);
        assertTrue(game.scene() instanceof Outside3Scene);
        game.tap(755, 435);
        game.run(3);
        game.tap(635, 340);
        assertTrue(game.scene() instanceof Outside2Scene);
        game.tap(494, 269);
        game.closeInfo();
        assertTrue(game.logic().getIsOutMirrorTaken());
        // Taking the shard raises the count from the preset 4 to 5.
        assertEquals(5, game.logic().getNumOfMirrorBitsTaken());
        // Compared without order, the end set shows that Mirror4 became Mirror5, the magnet and
        // red gem were added, the chain is gone, and the flashlight and pinch bar remain.
        assertEquals(new HashSet<>(Arrays.asList(CrumpledPaper.class, GoldFish.class, PhoneNumber.class, Mirror5.class,
                Flashlight.class, Pinchbar.class, Magnet.class, RedGem.class)),
                new HashSet<>(game.logic().fetchInventory()));
    }

    /** The scene pictures that a slide between Outside3Scene and Outside4Scene has put up. */
    private static int snapshots(Scene scene) {
        // Sums the child counts of the scene's direct children, where a child with no children
        // adds zero. Each child is cast to Entity, so a child of any other type fails the test
        // with a ClassCastException.
        int count = 0;
        for (int i = 0; i < scene.getChildCount(); i++) {
            count += ((Entity) scene.getChildByIndex(i)).getChildCount();
        }
        return count;
    }
}
