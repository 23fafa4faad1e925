/*
 * Checks the inventory bar through whole-game play. A pickup goes to the first free cell, is saved
 * in the logic and opens an info panel, while an item already held is not added again. A second
 * battery or shard replaces the earlier stage. The bar slides in and out on taps and hides the ad
 * view while it is shown. A selected item appears on the bar and is spent on a matching room spot,
 * a quick second tap on a cell opens its panel, and dragging items onto each other merges partners
 * but leaves other pairs in place. The helpers find the bar's item container and its sprites by
 * exact class.
 */
package com.brivarix.paranormal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivarix.paranormal.GameDriver;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.ResourcesHelper;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.objects.BaseObject;
import com.brivarix.paranormal.objects.inventory.Akum;
import com.brivarix.paranormal.objects.inventory.Batteries;
import com.brivarix.paranormal.objects.inventory.Battery1;
import com.brivarix.paranormal.objects.inventory.Bottle;
import com.brivarix.paranormal.objects.inventory.Camera;
import com.brivarix.paranormal.objects.inventory.CameraPowered;
import com.brivarix.paranormal.objects.inventory.Knife;
import com.brivarix.paranormal.objects.inventory.Mirror1;
import com.brivarix.paranormal.objects.inventory.Mirror2;
import com.brivarix.paranormal.objects.inventory.SilverKey;
import com.brivarix.paranormal.scenes.info.BaseObjectInfoScene;
import com.brivarix.paranormal.scenes.list.Hallway1Scene;
import com.brivarix.paranormal.scenes.list.Hallway2Scene;
import com.brivarix.paranormal.scenes.list.Kitchen2Scene;
import com.brivarix.paranormal.scenes.list.Outside2Scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking things up, the inventory bar, selecting, looking at and combining items. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    @Test
    public void pickupLandsInTheFirstFreeCellIsSavedAndOpensItsPanelWhichCloses() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        game.give(Akum.class);
        game.show(Kitchen2Scene.class);

        game.tap(522, 184); // the knife, Sprite(447, 159) of 150x50
        // The akum given first takes cell 0, so the knife lands in cell 1, the first free one.
        assertEquals(1, game.cellOf(Knife.class));
        assertTrue(game.logic().fetchInventory().contains(Knife.class));
        assertTrue(game.logic().getIsKitchenKnifeTaken());
        assertTrue(game.hudChildScene() instanceof BaseObjectInfoScene);

        game.closeInfo();
        // Closing the panel removes it and leaves no HUD child scene.
        assertNull(game.hudChildScene());
    }

    @Test
    public void anItemAlreadyHeldIsNotAddedTwice() {
        GameDriver game = GameDriver.quietMenu();
        game.give(Knife.class);
        game.show(Kitchen2Scene.class); // the knife still lies there: its flag was never set
        game.tap(522, 184);
        // Tapping a knife that is already held leaves a single knife sprite in the bar and opens
        // no panel.
        assertEquals(1, items(game, Knife.class).size());
        assertNull(game.hudChildScene());
    }

    @Test
    public void secondBatteryAndMirrorShardSwapTheEarlierStageForTheNext() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        // With the Wc battery flag set and Battery1 held, picking up the hallway battery swaps
        // Battery1 for Batteries, which is then the only saved item.
        game.logic().setIsWcBatteryTaken(true);
        game.give(Battery1.class);
        game.show(Hallway2Scene.class);
        game.tap(299, 346); // the battery, Sprite(269, 331) of 60x30
        game.closeInfo();
        assertTrue(game.holds(Batteries.class));
        assertFalse(game.holds(Battery1.class));
        assertEquals(Arrays.asList(Batteries.class), game.logic().fetchInventory());

        // Likewise, one shard counted and Mirror1 held make the Outside2Scene shard the second:
        // Mirror2 replaces Mirror1 and the count goes from 1 to 2.
        game.logic().setNumOfMirrorBitsTaken(1);
        game.give(Mirror1.class);
        game.show(Outside2Scene.class);
        game.tap(494, 269); // the shard, Sprite(474, 249) of 40x40
        assertTrue(game.holds(Mirror2.class));
        assertFalse(game.holds(Mirror1.class));
        assertFalse(game.logic().fetchInventory().contains(Mirror1.class));
        assertEquals(2, game.logic().getNumOfMirrorBitsTaken());
    }

    @Test
    public void tapOnTheBarSlidesTheItemsInAndAnotherOrATapInTheRoomSlidesThemOut() {
        GameDriver game = GameDriver.quietMenu();
        game.show(Kitchen2Scene.class);
        View ad = game.activity.findViewById(R.id.adView);
        IEntity items = itemsContainer(game);
        assertEquals(View.VISIBLE, ad.getVisibility());

        // The tap at (50, 430) slides the item container in. At 0.2 s it has not yet reached y
        // -80. By 0.4 s it is there and the ad view is hidden.
        game.tap(50, 430);
        game.run(0.2);
        assertTrue(items.isVisible());
        assertTrue(items.getY() > -80);
        game.run(0.2);
        assertEquals(-80, items.getY(), 0.01);
        assertEquals(View.INVISIBLE, ad.getVisibility());

        // A second tap on the bar slides it back out. After 0.4 s the container is hidden at y 200
        // and the ad view shows again.
        game.tap(50, 430);
        game.run(0.4);
        assertFalse(items.isVisible());
        assertEquals(200, items.getY(), 0.01);
        assertEquals(View.VISIBLE, ad.getVisibility());

        game.tap(50, 430);
        game.run(0.4);
        // A tap on an empty spot of the room closes the bar just as a tap on the bar does.
        game.tap(400, 100); // nothing of the room is there
        game.run(0.4);
        assertFalse(items.isVisible());
    }

    @Test
    public void selectedItemShowsOnTheBarAndTheRoomReactsToIt() {
        GameDriver game = GameDriver.quietMenu();
        game.give(SilverKey.class);
        game.show(Hallway1Scene.class);
        // Selecting sets the key as the active inventory item and puts a SilverKey sprite directly
        // on the bar.
        game.select(SilverKey.class);
        assertSame(SilverKey.class, UserInterface.getActiveInventoryItem());
        assertTrue(hasChild(game.inventory(), SilverKey.class));

        game.tap(660, 200); // the closed cellar door, Sprite(591, 66)
        // Tapped with the key selected, the door opens and the key is spent.
        assertTrue(game.logic().getIsHallwayDoorOpened());
        assertFalse(game.holds(SilverKey.class));
    }

    @Test
    public void secondTapWithinHalfASecondOpensTheInfoPanelALaterOneDoesNot() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        game.give(Knife.class);
        game.show(Kitchen2Scene.class);
        game.select(Knife.class);
        Thread.sleep(600); // the bar times taps by the wall clock, which looper time does not move
        // The knife sits in cell 0. After the 600 ms wait this tap opens nothing, while the next
        // one, made right after, falls within half a second and opens the panel.
        game.tap(GameDriver.cellX(0), GameDriver.cellY(0));
        assertNull(game.hudChildScene());

        game.tap(GameDriver.cellX(0), GameDriver.cellY(0));
        assertTrue(game.hudChildScene() instanceof BaseObjectInfoScene);
    }

    @Test
    public void draggingOneItemOntoItsPartnerMergesThem() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        game.give(Camera.class, Akum.class);
        game.show(Kitchen2Scene.class);
        game.merge(Camera.class, Akum.class);

        assertTrue(game.holds(CameraPowered.class));
        assertFalse(game.holds(Camera.class));
        assertFalse(game.holds(Akum.class));
        assertEquals(Arrays.asList(CameraPowered.class), game.logic().fetchInventory());
        // The panel shown is the merged item's own info scene, the same object its getInfo
        // returns.
        assertSame(((IProvideInfo) items(game, CameraPowered.class).get(0)).getInfo(), game.hudChildScene());
    }

    @Test
    public void draggingOntoAnItemThatIsNoPartnerGivesTheMessageAndKeepsBoth() throws Exception {
        GameDriver game = GameDriver.quietMenu();
        game.give(Camera.class, Bottle.class);
        game.show(Kitchen2Scene.class);
        int camera = game.cellOf(Camera.class);
        int bottle = game.cellOf(Bottle.class);
        game.merge(Camera.class, Bottle.class);

        // Neither cell changes and both items stay saved. Only the inventory_msg1 message is
        // shown.
        assertEquals(camera, game.cellOf(Camera.class));
        assertEquals(bottle, game.cellOf(Bottle.class));
        assertEquals(2, game.logic().fetchInventory().size());
        assertEquals(ResourcesHelper.getMessage(R.string.inventory_msg1), game.message());
    }

    /**
     * Returns the bar's first direct child that is not a BaseObject, taken as the item container.
     * If there is none, the AssertionError fails the test.
     */
    private static IEntity itemsContainer(GameDriver game) {
        Inventory bar = game.inventory();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (!(bar.getChildByIndex(i) instanceof BaseObject)) {
                return bar.getChildByIndex(i);
            }
        }
        throw new AssertionError("no item container");
    }

    /**
     * Matches direct children by exact class, so subclasses of type and deeper descendants are not
     * found.
     */
    private static boolean hasChild(Entity parent, Class type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildByIndex(i).getClass() == type) return true;
        }
        return false;
    }

    /** The item sprites of that class in the bar's item container. */
    private static List<IEntity> items(GameDriver game, Class item) {
        // Collects, in child order, the container's direct children whose class equals item
        // exactly. An empty list means none is shown.
        Entity container = (Entity) itemsContainer(game);
        List<IEntity> found = new ArrayList<IEntity>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildByIndex(i).getClass() == item) found.add(container.getChildByIndex(i));
        }
        return found;
    }
}
