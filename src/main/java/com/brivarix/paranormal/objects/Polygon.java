/*
 * Touch area drawn as a line strip from a flat x,y,z vertex array, visible only in debug builds.
 * At this level onAreaTouched always declines, leaving reactions to subclasses. contains decides
 * hits with an even-odd count of outline edges crossed by a segment from the origin.
 */
package com.brivarix.paranormal.objects;

import android.graphics.Point;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;

import java.util.LinkedList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.DrawMode;
import org.andengine.entity.primitive.Mesh;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public abstract class Polygon extends Mesh {

    public Polygon(final float pX, final float pY, float[] bufferData) {
        // Each vertex takes three floats, so the vertex count is length / 3, and any trailing
        // partial triple is dropped.
        super(pX, pY, bufferData, bufferData.length / 3, DrawMode.LINE_STRIP,
                GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());

    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }

    @Override
    public boolean contains(float pX, float pY) {
        // Coordinates are truncated to int, so a vertex at 10.9 is tested as 10.
        float[] buf = getVertexBufferObject().getBufferData();
        List<Point> points = new LinkedList<Point>();
        int count = 0;
        for (int i = 0; i < buf.length; i += 3) {
            points.add(new Point((int) buf[i], (int) buf[i + 1]));
        }

        for (int k = 0; k < points.size(); k++) {
            Point p1 = points.get(k);
            // The last vertex pairs with the first, which closes the outline for the test whatever
            // the buffer ends with.
            Point p2 = points.get(k + 1 >= points.size() ? 0 : k + 1);
            float d1 = ((p2.x - p1.x) * (0 - p1.y) - (p2.y - p1.y) * (0 - p1.x));
            float d2 = ((p2.x - p1.x) * (pY - p1.y) - (p2.y - p1.y) * (pX - p1.x));
            float d3 = ((pX - 0) * p1.y - (pY - 0) * p1.x);
            float d4 = ((pX - 0) * p2.y - (pY - 0) * p2.x);
            // Counts an edge only when the segment from (0,0) to (pX,pY) strictly crosses it. For
            // the square (10,10),(20,10),(20,20),(10,20) and the point (15,12), only the bottom
            // edge gives d1=-100, d2=20, d3=30 and d4=-90, so count is 1 and contains returns
            // true.
            if ((d1 * d2 < 0) && (d3 * d4 < 0)) {
                count++;
            }
        }
        return ((count % 2) != 0);

    }

    @Override
    protected void draw(GLState gl, Camera camera) {
        // The outline is rendered only when GameConfig.DEBUG is set, while contains works either
        // way.
        if (GameConfig.DEBUG) {
            super.draw(gl, camera);
        }
    }
}
