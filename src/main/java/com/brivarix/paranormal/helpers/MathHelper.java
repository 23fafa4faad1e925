package com.brivarix.paranormal.helpers;

import android.graphics.Point;

import java.util.LinkedList;
import java.util.List;

import org.andengine.util.color.Color;

public class MathHelper {

    /**
     * Four corners, clockwise from (pX, pY), each followed by a packed color, so the stride is 3.
     * Example: (10, 20, 5, 5) gives (10,20) (15,20) (15,25) (10,25).
     */
    public static float[] getMeshBufferData(final float pX, final float pY, final float pWidth, final float pHeight) {
        final float color = Color.RED_ABGR_PACKED_FLOAT;
        return new float[] {
                pX, pY, color,
                pX + pWidth, pY, color,
                pX + pWidth, pY + pHeight, color,
                pX, pY + pHeight, color
        };
    }

    /**
     * Reads the array as getMeshBufferData lays it out, x, y and a color per corner, with x and y
     * truncated to int, so the length must be a multiple of 3. The last point joins back to the
     * first. It counts edges strictly crossed by the segment from (0,0) to (pX, pY). An odd count
     * means inside only while the origin is outside the polygon. Touching an edge or vertex is not
     * counted.
     */
    public static boolean contains(float[] meshBufferData, float pX, float pY) {
        List<Point> points = new LinkedList<>();
        for (int i = 0; i < meshBufferData.length; i += 3) {
            points.add(new Point((int) meshBufferData[i], (int) meshBufferData[i + 1]));
        }
        int counter = 0;
        for (int i = 0; i < points.size(); i++) {
            Point a = points.get(i);
            Point b = points.get((i + 1) >= points.size() ? 0 : (i + 1));
            float f1 = (b.x - a.x) * (0 - a.y) - (b.y - a.y) * (0 - a.x);
            float f2 = (b.x - a.x) * (pY - a.y) - (b.y - a.y) * (pX - a.x);
            float f3 = (pX - 0) * (a.y - 0) - (pY - 0) * (a.x - 0);
            float f4 = (pX - 0) * (b.y - 0) - (pY - 0) * (b.x - 0);
            if (f1 * f2 < 0 && f3 * f4 < 0) {
                counter++;
            }
        }
        return counter % 2 != 0;
    }
}
