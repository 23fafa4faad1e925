/*
 * Each test puts its own dice into BaseScene's static random after quietMenu, so every scene
 * opened afterwards through show() rolls them. The dice record each bound they are asked for and
 * return 0, which tells apart a scene that brings ghosts, one that brings only voices and one that
 * rolls nothing. ghosts() finds the ghost sprites by their enclosing class, so the checks hold
 * whatever else the scene draws.
 */
package com.brivarix.paranormal.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.scenes.list.Finish1Scene;
import com.brivarix.paranormal.scenes.list.Hallway1Scene;
import com.brivarix.paranormal.scenes.list.Kitchen2Scene;
import com.brivarix.paranormal.scenes.list.Piano1Scene;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ghosts, ghost voices and music. BaseScene's dice always come out lowest here, which means a ghost
 * each time one may come; the dice remember the bounds asked of them: 4 is the ghost's animation
 * and 7 the voice's number, so they tell a ghost or voice that makes nothing to see.
 */
@RunWith(RobolectricTestRunner.class)
public class GhostTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<Integer> rolls = new ArrayList<Integer>();

    @Test
    public void ghostedSceneBringsAGhostAfterTwoSecondsAndEveryTenATapRemovesItLeavingStopsTheTimer() {
        GameDriver game = GameDriver.quietMenu();
        // Must follow quietMenu, whose always-highest dice it replaces; scenes built before this
        // call keep no ghost.
        haunt();
        game.show(Hallway1Scene.class);
        Scene hallway = game.scene();
        // The ghost sprite is in the scene from the start but stays hidden until 2 s have passed.
        assertEquals(1, ghosts(hallway).size());
        Sprite ghost = ghosts(hallway).get(0);
        assertFalse(ghost.isVisible());
        game.run(2);
        assertTrue(ghost.isVisible());

        game.tap(150, 225); // the middle of the half-size ghost at 0,0
        // The tap removes the sprite from the scene, not only hides it.
        assertEquals(0, ghosts(hallway).size());

        // About 10 s after the scene opened, a new ghost is added even though the last one was
        // tapped away.
        game.run(8);
        assertEquals(1, ghosts(hallway).size());

        game.show(Kitchen2Scene.class);
        game.run(10);
        // Leaving the hallway stops its timer, so its single ghost is still the only one after 10
        // more seconds.
        assertEquals("no new ghost in the room left behind", 1, ghosts(hallway).size());
        assertEquals(0, ghosts(game.scene()).size());
    }

    @Test
    public void ownFirstGhostSceneRollsNoDiceOnEnteringOtherScenesBringOnlyVoicesMuteScenesNothing() {
        GameDriver game = GameDriver.quietMenu();
        haunt();
        // Piano1Scene brings its own first ghost, so in 5 s it rolls no dice at all.
        game.show(Piano1Scene.class);
        game.run(5);
        assertEquals(0, rolls.size());

        game.show(Kitchen2Scene.class);
        game.run(10);
        assertEquals(0, ghosts(game.scene()).size());
        // Kitchen2Scene asks for the voice's bound 7 but never the ghost's bound 4, so it brings
        // voices and no ghost.
        assertTrue(rolls.contains(7));
        assertFalse(rolls.contains(4));

        game.show(Finish1Scene.class);
        // Cleared after show, so only rolls made during the 10.5 s in Finish1Scene count.
        rolls.clear();
        game.run(10.5);
        assertEquals(0, rolls.size());
    }

    @Test
    public void backgroundMusicPlaysFromTheFirstSceneOn() {
        // toMainMenu and not quietMenu, since this test looks only at the music.
        GameDriver game = GameDriver.toMainMenu();
        assertTrue(ResourcesManager.getInstance().getMusic("gameBackground").isPlaying());
        game.show(Kitchen2Scene.class);
        assertTrue(ResourcesManager.getInstance().getMusic("gameBackground").isPlaying());
    }

    private void haunt() {
        try {
            Field random = BaseScene.class.getDeclaredField("random");
            random.setAccessible(true);
            random.set(null, new Random() {
                @Override
                public int nextInt(int bound) {
                    rolls.add(bound);
                    return 0;
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The ghost sprites BaseScene put in the scene. */
    private static List<Sprite> ghosts(Scene scene) {
        List<Sprite> ghosts = new ArrayList<Sprite>();
        for (int i = 0; i < scene.getChildCount(); i++) {
            IEntity child = scene.getChildByIndex(i);
            // Ghost sprites are classes declared inside BaseScene, which this check tells apart
            // from the scene's other sprites.
            if (child instanceof Sprite && child.getClass().getEnclosingClass() == BaseScene.class) {
                ghosts.add((Sprite) child);
            }
        }
        return ghosts;
    }
}
