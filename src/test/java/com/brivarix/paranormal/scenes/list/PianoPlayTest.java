package com.brivarix.paranormal.scenes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.inventory.Akum;
import com.brivarix.paranormal.objects.inventory.Clip;
import com.brivarix.paranormal.objects.inventory.FishHook;
import com.brivarix.paranormal.objects.inventory.GoldKey;
import com.brivarix.paranormal.objects.inventory.KeyPaper;
import com.brivarix.paranormal.objects.inventory.LetterG;
import com.brivarix.paranormal.objects.inventory.Newspaper;
import com.brivarix.paranormal.objects.inventory.Pliers;
import com.brivarix.paranormal.objects.inventory.VideoCassette;

import java.util.Arrays;
import java.util.HashSet;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The piano room played by taps: the newspaper, the four-roll lock, the melody, the cassette, the
 * aquarium and the gold key, the clip and the akum.
 */
@RunWith(RobolectricTestRunner.class)
public class PianoPlayTest {

    private GameDriver game;

    @Test
    public void pianoRoomIsPlayedThrough() throws Exception {
        game = GameDriver.quietMenu();
        LogicHelper logic = game.logic();
        // The hallway has opened the piano-room door and given the key paper, the picture puzzle
        // has unlocked the drawer, and the bedroom spring has given the fish hook.
        logic.setIsHallwayPianoDoorOpened(true);
        logic.setIsHallwayKeyPaperTaken(true);
        logic.setIsPianoPuzzleSolved(true);
        game.give(KeyPaper.class, FishHook.class);
        game.show(Piano1Scene.class);
        // The room's own ghost takes the first touch: tap it away.
        game.tap(350, 60);

        // The newspaper.
        game.tap(401, 256);
        assertTrue(game.scene() instanceof Piano2Scene);
        game.pick(395, 287);
        assertTrue(logic.getIsPianoNewspaperTaken());
        backToPiano1();

        // The four-roll lock on the box: 2517 turned to 3349, then letter G and the pliers.
        game.tap(700, 380);
        assertTrue(game.scene() instanceof Piano4Scene);
        game.tap(414, 346);
        assertTrue(game.scene() instanceof Piano5Scene);
        int[] turns = {1, -2, 3, 2};
        int[] rollX = {220, 350, 480, 605};
        for (int roll = 0; roll < 4; roll++) {
            for (int i = 0; i < Math.abs(turns[roll]); i++) {
                assertFalse(logic.getIsPianoBoxOpened());
                // An upward swipe turns the roll to the next digit, a downward one back.
                game.drag(rollX[roll], turns[roll] > 0 ? 260 : 160, rollX[roll], turns[roll] > 0 ? 160 : 260);
                game.run(0.6);
            }
        }
        assertTrue(logic.getIsPianoBoxOpened());
        assertTrue(game.scene() instanceof Piano4Scene);
        game.pick(369, 306);
        game.pick(517, 276);
        assertTrue(logic.getIsPianoLetterGTaken());
        assertTrue(logic.getIsPianoPliersTaken());
        backToPiano1();

        // The key paper on the piano, then the melody A F D C G B E D B A C F.
        game.tap(200, 237);
        assertTrue(game.scene() instanceof Piano6Scene);
        game.select(KeyPaper.class);
        game.tap(425, 107);
        assertTrue(logic.getIsPianoKeyPaperUsed());
        float[][] melody = {{534, 341}, {361, 338}, {183, 340}, {716, 341}, {448, 339}, {620, 339},
                {272, 337}, {183, 340}, {620, 339}, {534, 341}, {716, 341}, {361, 338}};
        // A wrong key (G after A F D) starts the melody over: the rest of it opens nothing.
        for (int i = 0; i < melody.length; i++) {
            game.tap(melody[i][0], melody[i][1]);
            if (i == 2) game.tap(448, 339);
        }
        assertFalse(logic.getIsPianoMelodyPlayed());
        for (float[] key : melody) {
            assertFalse(logic.getIsPianoMelodyPlayed());
            game.tap(key[0], key[1]);
        }
        assertTrue(logic.getIsPianoMelodyPlayed());
        backToPiano1();

        // The video cassette in the piano box the melody opened.
        game.tap(186, 160);
        assertTrue(game.scene() instanceof Piano7Scene);
        game.pick(382, 236);
        assertTrue(logic.getIsPianoVideoCassetteTaken());
        backToPiano1();

        // The aquarium: open the cover, then the fish hook brings up the gold key.
        game.tap(600, 159);
        assertTrue(game.scene() instanceof Piano3Scene);
        game.tap(400, 100);
        assertTrue(logic.getIsPianoAquariumOpened());
        game.select(FishHook.class);
        game.tap(50, 430);
        game.run(0.4);
        game.pick(318, 366);
        assertTrue(logic.getIsPianoGoldKeyTaken());
        backToPiano1();

        // The drawer the picture puzzle unlocked: the clip and the akum.
        game.tap(574, 328);
        assertTrue(game.scene() instanceof Piano8Scene);
        game.tap(500, 300);
        assertEquals(game.activity.getString(R.string.inventory_clip), textIn((Entity) game.hudChildScene()));
        game.closeInfo();
        game.pick(359, 186);
        assertTrue(logic.getIsPianoClipTaken());
        assertTrue(logic.getIsPianoAkumTaken());
        // Nothing is left at the clip's place to take it again.
        for (int i = 0; i < game.scene().getChildCount(); i++) {
            IEntity child = game.scene().getChildByIndex(i);
            assertFalse(child instanceof Portal && ((Portal) child).contains(500, 300));
        }

        HashSet<Class> expected = new HashSet<Class>(Arrays.asList(Newspaper.class, LetterG.class, Pliers.class,
                VideoCassette.class, GoldKey.class, Clip.class, Akum.class));
        for (Class item : expected) {
            assertTrue(item.getSimpleName(), game.holds(item));
        }
        assertFalse(game.holds(KeyPaper.class));
        assertFalse(game.holds(FishHook.class));
        assertEquals(expected, new HashSet<Class>(logic.fetchInventory()));
        assertTrue(game.scene() instanceof Piano8Scene);
    }

    /** The text of an info panel. */
    private static String textIn(Entity entity) {
        if (entity instanceof Text) return ((Text) entity).getText().toString();
        for (int i = 0; i < entity.getChildCount(); i++) {
            String text = textIn((Entity) entity.getChildByIndex(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Goes back to the piano room and taps away its ghost, which would take the next touch. */
    private void backToPiano1() {
        game.tap(755, 435);
        assertTrue(game.scene() instanceof Piano1Scene);
        game.tap(350, 60);
    }
}
