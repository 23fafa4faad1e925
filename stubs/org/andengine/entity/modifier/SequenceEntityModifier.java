// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Runs its modifiers one after another. Time left over when one finishes within a step goes to
 * the next, so a step can finish several of them (zero-length ones included).
 */
public class SequenceEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mCurrent;

    public SequenceEntityModifier(IEntityModifier... pModifiers) {
        super(totalDuration(pModifiers));
        mModifiers = pModifiers;
    }

    private static float totalDuration(IEntityModifier[] pModifiers) {
        float duration = 0;
        for (IEntityModifier modifier : pModifiers) {
            duration += modifier.getDuration();
        }
        return duration;
    }

    @Override
    protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
        float remaining = pSecondsElapsed;
        while (mCurrent < mModifiers.length) {
            IEntityModifier modifier = mModifiers[mCurrent];
            remaining -= modifier.onUpdate(remaining, pItem);
            if (!modifier.isFinished()) {
                break;
            }
            mCurrent++;
        }
        return pSecondsElapsed - Math.max(remaining, 0);
    }

    @Override
    protected boolean isDone() {
        return mCurrent >= mModifiers.length;
    }
}
