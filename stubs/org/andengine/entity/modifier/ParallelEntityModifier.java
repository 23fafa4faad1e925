// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Runs its modifiers side by side; it finishes when the longest has.
 */
public class ParallelEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;

    /**
     * An empty list gives duration 0 and counts as done at once in this stub, unlike the engine,
     * which throws IllegalArgumentException.
     */
    public ParallelEntityModifier(IEntityModifier... pModifiers) {
        super(longestDuration(pModifiers));
        mModifiers = pModifiers;
    }

    private static float longestDuration(IEntityModifier[] pModifiers) {
        float duration = 0;
        for (IEntityModifier modifier : pModifiers) {
            duration = Math.max(duration, modifier.getDuration());
        }
        return duration;
    }

    @Override
    protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
        float used = 0;
        for (IEntityModifier modifier : mModifiers) {
            if (!modifier.isFinished()) {
                used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
            }
        }
        return used;
    }

    @Override
    protected boolean isDone() {
        for (IEntityModifier modifier : mModifiers) {
            if (!modifier.isFinished()) {
                return false;
            }
        }
        return true;
    }
}
