/*
 * Checks MergeManager's lookup from a pair of inventory item classes to the class they make, with
 * no Android or Robolectric involved. The lookup takes its items in either order, a result can be
 * an ingredient of a further recipe, and a pair that makes nothing gives null.
 */
package com.brivarix.paranormal.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brivarix.paranormal.objects.inventory.Akum;
import com.brivarix.paranormal.objects.inventory.Bottle;
import com.brivarix.paranormal.objects.inventory.Camera;
import com.brivarix.paranormal.objects.inventory.CameraPowered;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.Opener;
import com.brivarix.paranormal.objects.inventory.Opener1;
import com.brivarix.paranormal.objects.inventory.Opener2;

import org.junit.Test;

/** The merge rules the inventory rests on. */
public class MergeManagerTest {

    /**
     * One singleton serves all tests, since the lookup only reads its rules.
     */
    private final MergeManager merge = MergeManager.getInstance();

    @Test
    public void recipeIsFoundWithItsItemsInEitherOrder() {
        assertEquals(CameraPowered.class, merge.mergeObjects(Camera.class, Akum.class));
        assertEquals(CameraPowered.class, merge.mergeObjects(Akum.class, Camera.class));
    }

    @Test
    public void resultFeedsAFurtherRecipe() {
        // The merged result is a plain class, and it goes straight into the next lookup.
        Class opener = merge.mergeObjects(Opener2.class, Opener1.class);
        assertEquals(Opener.class, opener);
        assertEquals(CrumpledPaper.class, merge.mergeObjects(opener, Bottle.class));
    }

    @Test
    public void pairThatIsNoRecipeGivesNothing() {
        // A pair that makes nothing gives null.
        assertNull(merge.mergeObjects(Camera.class, Bottle.class));
    }
}
