package com.brivarix.paranormal.objects;

import org.andengine.engine.handler.IUpdateHandler;

public class Timer implements IUpdateHandler {
    /**
     * Callback that is notified on every timer tick.
     */
    public interface ITimerCallback {
        public void onTick();
    }

    // ===========================================================
    // Fields
    // ===========================================================

    private float mInterval;
    private float mSecondsElapsed;

    private ITimerCallback mCallback;

    // ===========================================================
    // Constructors
    // ===========================================================

    /**
     * Creates a new Timer
     *
     * @param pInterval the event intervall in seconds.
     * @param pTimerCallback will be executed every pIntervall seconds.
     */
    public Timer(float pInterval, ITimerCallback pTimerCallback) {
        mInterval = pInterval;
        mCallback = pTimerCallback;
    }

    /**
     * Configures the event interval of the timer
     * @param interval sets the timer interval in seconds.
     */
    public void setInterval(float interval) {
        // Applies from the next update without clearing elapsed time; an interval of zero or less
        // ticks every update.
        mInterval = interval;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mSecondsElapsed += pSecondsElapsed;

        // At most one tick per update. The remainder is kept: with interval 1 and a 3.5 s frame,
        // one tick fires and 2.5 s carries into later updates.
        if(mSecondsElapsed >= mInterval) {
            mSecondsElapsed -= mInterval;
            mCallback.onTick();
        }
    }

    @Override
    public void reset() {
        // Clears accumulated time only; the interval stays.
        mSecondsElapsed = 0;
    }
}
