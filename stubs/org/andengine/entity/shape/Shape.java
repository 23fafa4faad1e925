// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * An entity that can be a touch area. By default it takes no touch.
 */
public abstract class Shape extends Entity implements IShape {
    public Shape(float pX, float pY) {
        super(pX, pY);
    }

    /**
     * Nothing is drawn, so blending is not kept.
     */
    @Override
    public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
