// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/**
 * Something a scene offers touches to, in scene coordinates.
 */
public interface ITouchArea {
    boolean contains(float pX, float pY);

    float[] convertSceneToLocalCoordinates(float pX, float pY);

    /**
     * Returns true to take the touch, so no area after this one gets it.
     */
    boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
