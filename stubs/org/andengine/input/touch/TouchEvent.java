// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * A touch in scene coordinates. The action is a MotionEvent action (ACTION_DOWN, ACTION_MOVE,
 * ACTION_UP or ACTION_CANCEL).
 */
public class TouchEvent {
    private final int mAction;
    private final float mX;
    private final float mY;

    public TouchEvent(int pAction, float pX, float pY) {
        mAction = pAction;
        mX = pX;
        mY = pY;
    }

    public int getAction() {
        return mAction;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public boolean isActionDown() {
        return mAction == MotionEvent.ACTION_DOWN;
    }

    public boolean isActionMove() {
        return mAction == MotionEvent.ACTION_MOVE;
    }

    public boolean isActionUp() {
        return mAction == MotionEvent.ACTION_UP;
    }

    public boolean isActionCancel() {
        return mAction == MotionEvent.ACTION_CANCEL;
    }
}
