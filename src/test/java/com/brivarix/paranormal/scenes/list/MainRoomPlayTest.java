package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.helpers.ResourcesHelper;
import com.brivarix.paranormal.objects.inventory.BatteriesCharged;
import com.brivarix.paranormal.objects.inventory.Bottle;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.DoorKey;
import com.brivarix.paranormal.objects.inventory.Opener;
import com.brivarix.paranormal.objects.inventory.OuijaPlank;
import com.brivarix.paranormal.objects.inventory.Photo;
import com.brivarix.paranormal.objects.inventory.TvRemote;
import com.brivarix.paranormal.objects.inventory.TvRemoteEmpty;
import com.brivarix.paranormal.objects.inventory.VideoCassette;
import com.brivarix.paranormal.scenes.info.SafeHintInfoScene;

import java.util.Arrays;
import java.util.HashSet;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The front door at the start of the game, and the main room, where the three hint papers open the
 * safe, the TV plays the tape and the Ouija board sends the player on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRoomPlayTest {

    @Test
    public void frontDoorOpensWithTheKeyFromTheIntro() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        game.tap(400, 350);
        assertTrue(game.scene() instanceof IntroScene);
        game.tap(700, 425);
        assertTrue(game.scene() instanceof MainDoorScene);

        game.tap(670, 321);
        assertTrue(game.logic().getDoorKeyTaken());
        assertTrue(game.holds(DoorKey.class));
        game.closeInfo();

        // Without the key the door stays shut.
        game.tap(430, 200);
        assertTrue(game.scene() instanceof MainDoorScene);

        game.select(DoorKey.class);
        game.tap(430, 200);
        assertTrue(game.scene() instanceof Hallway1Scene);
        assertTrue(game.logic().getDoorKeyUsed());
        assertFalse(game.holds(DoorKey.class));
        assertFalse(game.logic().fetchInventory().contains(DoorKey.class));
    }

    @Test
    public void mainRoomSafeTvAndOuijaBoardLeadToTheFuture() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // Front door, hallway and kitchen done (the opener's halves joined, the batteries charged),
        // the bottle from the pool, the photo from the bedroom and the cassette from the piano room.
        logic.setDoorKeyTaken(true);
        logic.setDoorKeyUsed(true);
        logic.setIsHallwayOpenerTaken(true);
        logic.setIsKitchenOpener1Taken(true);
        logic.setIsKitchenBatteriesCharged(true);
        logic.setIsKitchenBatteriesChargedTaken(true);
        logic.setIsPoolBottleTaken(true);
        logic.setIsBedPhotoTaken(true);
        logic.setIsPianoVideoCassetteTaken(true);
        game.give(Opener.class, Bottle.class, BatteriesCharged.class, Photo.class, VideoCassette.class);
        game.show(Main1Scene.class);

        // The hint papers: on the floor, in the book and in the bottle. The hint panel (backdrop,
        // the pieces taken, its own close button at the top right) shows one piece more each time.
        game.tap(588, 302);
        assertTrue(game.scene() instanceof Main3Scene);
        game.tap(271, 251);
        assertTrue(logic.getIsMainCrumPaper1Taken());
        assertTrue(game.hudChildScene() instanceof SafeHintInfoScene);
        assertEquals(3, ((Scene) game.hudChildScene()).getChildCount());
        game.tap(772, 27);
        game.tap(755, 435);
        game.tap(147, 254);
        assertTrue(game.scene() instanceof Main4Scene);
        game.tap(284, 314);
        assertTrue(logic.getIsMainBookOpened());
        game.tap(267, 305);
        assertTrue(logic.getIsMainCrumPaper2Taken());
        assertEquals(4, ((Scene) game.hudChildScene()).getChildCount());
        game.tap(772, 27);
        game.merge(Opener.class, Bottle.class);
        assertTrue(logic.getIsMainCrumPaper3Taken());
        assertEquals(5, ((Scene) game.hudChildScene()).getChildCount());
        game.tap(772, 27);
        assertTrue(game.holds(CrumpledPaper.class));
        assertFalse(game.holds(Opener.class) || game.holds(Bottle.class));
        assertEquals(new HashSet<Class>(Arrays.asList(CrumpledPaper.class, BatteriesCharged.class, Photo.class, VideoCassette.class)),
                new HashSet<Class>(logic.fetchInventory()));
        game.tap(755, 435);

        // The safe behind the picture opens at 19-77-35 and holds the plank.
        game.tap(340, 141);
        assertTrue(game.scene() instanceof Main5Scene);
        game.tap(400, 195);
        assertTrue(logic.getIsMainSafeShown());
        game.tap(398, 193);
        assertTrue(game.scene() instanceof SafeScene);
        game.drag(170, 312.5f, 170, 312.5f - 72.85f);
        game.drag(395, 312.5f, 395, 312.5f + 63.45f);
        assertFalse(logic.getIsMainSafeOpened());
        game.drag(620, 312.5f, 620, 312.5f - 35.25f);
        assertTrue(logic.getIsMainSafeOpened());
        game.tap(755, 435);
        game.tap(535, 246);
        assertTrue(logic.getIsMainOuijaPlankTaken());
        assertTrue(game.holds(OuijaPlank.class));
        game.closeInfo();
        game.tap(755, 435);

        // The remote, and the charged batteries in it.
        game.tap(298, 283);
        assertTrue(game.scene() instanceof Main2Scene);
        game.tap(611, 207);
        assertTrue(logic.getIsMainTVRemoteTaken());
        game.closeInfo();
        game.merge(TvRemoteEmpty.class, BatteriesCharged.class);
        game.closeInfo();
        assertTrue(game.holds(TvRemote.class));
        assertFalse(game.holds(TvRemoteEmpty.class) || game.holds(BatteriesCharged.class));
        game.tap(755, 435);

        // The TV wants the cassette first.
        game.tap(147, 254);
        game.select(TvRemote.class);
        game.tap(380, 128);
        assertFalse(logic.getIsMainTVRemoteUsed());
        assertTrue(game.holds(TvRemote.class));
        assertEquals(ResourcesHelper.getMessage(R.string.needVideoCassette), game.message());
        game.run(0.4);
        game.select(VideoCassette.class);
        game.tap(700, 100);
        game.run(0.4);
        game.tap(460, 363);
        assertTrue(logic.getIsMainCassetteUsed());
        assertFalse(game.holds(VideoCassette.class));
        game.select(TvRemote.class);
        game.tap(380, 128);
        assertTrue(logic.getIsMainTVRemoteUsed());
        assertFalse(game.holds(TvRemote.class));
        game.tap(755, 435);

        // The Ouija board takes the photo and the plank, then spells EVIL1968.
        game.tap(298, 283);
        game.tap(325, 280);
        assertTrue(game.scene() instanceof OuijaScene);
        game.select(Photo.class);
        game.tap(392, 150);
        game.select(OuijaPlank.class);
        game.tap(392, 150);
        assertTrue(logic.getIsMainOldPhotoUsed() && logic.getIsMainOuijaPlankUsed());
        assertFalse(game.holds(Photo.class) || game.holds(OuijaPlank.class));
        float[][] evil1968 = {{342, 179}, {504, 240}, {498, 173}, {598, 184}, {224, 321}, {536, 324}, {421, 320}, {496, 320}};
        for (float[] symbol : evil1968) {
            game.tap(symbol[0], symbol[1]);
        }
        game.run(12.5);
        assertTrue(game.scene() instanceof Tv2Scene);
        assertEquals(Arrays.asList(CrumpledPaper.class), logic.fetchInventory());
    }
}
