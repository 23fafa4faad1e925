/*
 * Polygon anchored at the origin, with outline vertices built by MathHelper.getMeshBufferData from
 * the rectangle arguments.
 */
package com.brivarix.paranormal.objects;

import com.brivarix.paranormal.helpers.MathHelper;

public class Portal extends Polygon {

    public Portal(float x, float y, float width, float height) {
        super(0, 0, MathHelper.getMeshBufferData(x, y, width, height));
    }
}
