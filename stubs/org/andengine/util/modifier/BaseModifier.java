// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.util.modifier;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier that runs for a fixed duration. On its first update it calls onModifierStarted and
 * then its listener; once its time is used up it sets its end value, calls onModifierFinished and
 * then its listener. A duration of 0 starts and finishes on the same update.
 */
public abstract class BaseModifier<T> implements IModifier<T> {
    private final float mDuration;
    private float mSecondsElapsed;
    private boolean mStarted;
    private boolean mFinished;
    private final List<IModifierListener<T>> mListeners = new ArrayList<IModifierListener<T>>();

    public BaseModifier(float pDuration) {
        this(pDuration, null);
    }

    public BaseModifier(float pDuration, IModifierListener<T> pListener) {
        mDuration = pDuration;
        if (pListener != null) {
            mListeners.add(pListener);
        }
    }

    @Override
    public float getDuration() {
        return mDuration;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, T pItem) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
            for (IModifierListener<T> listener : new ArrayList<IModifierListener<T>>(mListeners)) {
                listener.onModifierStarted(this, pItem);
            }
        }
        float used = onManagedUpdate(pSecondsElapsed, pItem);
        if (isDone()) {
            mFinished = true;
            onModifierFinished(pItem);
            for (IModifierListener<T> listener : new ArrayList<IModifierListener<T>>(mListeners)) {
                listener.onModifierFinished(this, pItem);
            }
        }
        return used;
    }

    /**
     * Uses up to pSecondsElapsed of the remaining time and sets the value for the new progress.
     * Returns the seconds used.
     */
    protected float onManagedUpdate(float pSecondsElapsed, T pItem) {
        float remaining = mDuration - mSecondsElapsed;
        float used;
        if (pSecondsElapsed >= remaining) {
            used = Math.max(remaining, 0);
            mSecondsElapsed = mDuration;
        } else {
            used = pSecondsElapsed;
            mSecondsElapsed += pSecondsElapsed;
        }
        onSetProgress(pItem, mDuration <= 0 ? 1 : mSecondsElapsed / mDuration);
        return used;
    }

    /**
     * Whether the modifier has run its course; checked after each update.
     */
    protected boolean isDone() {
        return mSecondsElapsed >= mDuration;
    }

    /**
     * Sets the item's value for a progress from 0 (start) to 1 (end). Does nothing by default.
     */
    protected void onSetProgress(T pItem, float pProgress) {
    }

    protected void onModifierStarted(T pItem) {
    }

    protected void onModifierFinished(T pItem) {
    }
}
