// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
