// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.util.modifier;

/**
 * Changes an item over time. The owner feeds it the seconds that pass and drops it once it has
 * finished.
 */
public interface IModifier<T> {
    /**
     * Advances by at most pSecondsElapsed and returns the seconds actually used, which is less
     * when the modifier finishes within them.
     */
    float onUpdate(float pSecondsElapsed, T pItem);

    boolean isFinished();

    float getDuration();

    /**
     * Told when a modifier starts (on its first update) and when it finishes.
     */
    interface IModifierListener<T> {
        void onModifierStarted(IModifier<T> pModifier, T pItem);

        void onModifierFinished(IModifier<T> pModifier, T pItem);
    }
}
