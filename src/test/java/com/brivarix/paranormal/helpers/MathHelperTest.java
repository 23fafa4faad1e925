package com.brivarix.paranormal.helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The hit test reads the corners that getMeshBufferData lays out, colour and all. */
public class MathHelperTest {

    @Test
    public void containsTellsPointsInsideTheMeshRectangleFromPointsOutside() {
        float[] rectangle = MathHelper.getMeshBufferData(100, 50, 200, 100);
        assertTrue(MathHelper.contains(rectangle, 150, 80));
        assertTrue(MathHelper.contains(rectangle, 290, 140));
        assertFalse(MathHelper.contains(rectangle, 50, 80));
        assertFalse(MathHelper.contains(rectangle, 150, 160));
    }
}
