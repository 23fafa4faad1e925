// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Calls its callback once, on the first update at which its time has passed. It stays
 * registered until the caller unregisters it.
 */
public class TimerHandler implements IUpdateHandler {
    private final float mTimerSeconds;
    private final ITimerCallback mCallback;
    private float mSecondsElapsed;
    private boolean mCalledBack;

    public TimerHandler(float pTimerSeconds, ITimerCallback pCallback) {
        mTimerSeconds = pTimerSeconds;
        mCallback = pCallback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mCalledBack) {
            return;
        }
        mSecondsElapsed += pSecondsElapsed;
        if (mSecondsElapsed >= mTimerSeconds) {
            mCalledBack = true;
            mCallback.onTimePassed(this);
        }
    }

    /**
     * Starts the countdown again.
     */
    @Override
    public void reset() {
        mSecondsElapsed = 0;
        mCalledBack = false;
    }
}
