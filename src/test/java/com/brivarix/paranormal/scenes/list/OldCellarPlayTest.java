package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.inventory.Chain;
import com.brivarix.paranormal.objects.inventory.Gate;
import com.brivarix.paranormal.objects.inventory.Magnet;
import com.brivarix.paranormal.objects.inventory.Mirror3;
import com.brivarix.paranormal.objects.inventory.Mirror4;
import com.brivarix.paranormal.objects.inventory.Pinchbar;
import com.brivarix.paranormal.objects.inventory.Rag;
import com.brivarix.paranormal.objects.inventory.Valve;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old cellar played by taps: the gate, the rag, the box and its chain, then the valve. */
@RunWith(RobolectricTestRunner.class)
public class OldCellarPlayTest {

    @Test
    public void cellarIsPlayedFromTheGateToTheValve() {
        GameDriver game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // Entry: the old hallway opened the cellar door and gave the gate, the kitchen the pinch
        // bar; three mirror bits so far (Mirror3).
        logic.setIsOldHallwayDoorOpened(true);
        logic.setIsOldHallwayGateTaken(true);
        logic.setIsKPinchBarTaken(true);
        logic.setNumOfMirrorBitsTaken(3);
        game.give(Gate.class, Pinchbar.class, Mirror3.class);
        game.show(OldPodval1Scene.class);

        // A mirror bit on the floor.
        game.tap(441, 364);
        game.closeInfo();
        assertTrue(logic.getIsoldPodvalMirrorTaken());
        assertEquals(4, logic.getNumOfMirrorBitsTaken());
        assertTrue(game.holds(Mirror4.class));

        // The gate is placed with the Gate item, and a touch on it then opens it.
        game.tap(139, 169);
        assertTrue(game.scene() instanceof OldPodval2Scene);
        game.select(Gate.class);
        game.tap(380, 175);
        assertTrue(logic.getIsoldPodvalGatePlaced());
        assertFalse(logic.getIsoldPodvalGateUsed());
        assertFalse(game.holds(Gate.class));
        game.tap(380, 175);
        game.run(0.7);
        assertTrue(logic.getIsoldPodvalGateUsed());
        assertEquals(2, ((AnimatedSprite) game.sprite("oldpodval2gate")).getCurrentTileIndex());
        // Back at the gate, it still stands open.
        game.tap(755, 435);
        game.tap(139, 169);
        assertEquals(2, ((AnimatedSprite) game.sprite("oldpodval2gate")).getCurrentTileIndex());

        // Past the gate: the rag.
        game.tap(755, 435);
        game.tap(504, 274);
        assertTrue(game.scene() instanceof OldPodval3Scene);
        game.tap(402, 249);
        game.closeInfo();
        assertTrue(logic.getIsoldPodvalRagTaken());
        assertTrue(game.holds(Rag.class));

        // The box breaks open under the pinch bar, and the chain inside is taken.
        game.tap(755, 435);
        game.tap(177, 300);
        assertTrue(game.scene() instanceof OldPodval4Scene);
        game.select(Pinchbar.class);
        game.tap(400, 180);
        assertTrue(logic.getIsoldPodvalBoxOpened());
        game.tap(401, 213);
        game.closeInfo();
        assertTrue(logic.getIsoldPodvalChainTaken());
        assertTrue(game.holds(Chain.class));
        assertTrue(game.holds(Pinchbar.class));

        // The valve lies too deep to reach by hand.
        game.tap(755, 435);
        game.tap(202, 383);
        assertTrue(game.scene() instanceof OldPodval5Scene);
        game.tap(399, 113);
        assertEquals(game.activity.getString(R.string.valveWithoutAMagnet), game.message());
        assertFalse(logic.getIsoldPodvalValveTaken());

        // Back from outside, where the chain was hung and the magnet found, the magnet fishes it out.
        logic.setIsOutChainUsed(true);
        logic.removeFromInventory(Chain.class);
        logic.setIsOutMagnetTaken(true);
        game.give(Magnet.class);
        game.show(OldPodval1Scene.class);
        game.tap(202, 383);
        game.select(Magnet.class);
        game.tap(399, 113);
        game.closeInfo();
        assertTrue(logic.getIsoldPodvalValveTaken());
        assertTrue(game.holds(Valve.class));
        assertFalse(game.holds(Magnet.class));
    }
}
