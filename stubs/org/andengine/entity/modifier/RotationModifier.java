// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Turns the entity about its rotation centre, in degrees.
 */
public class RotationModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mFromRotation;
    private final float mToRotation;

    public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
        super(pDuration);
        mFromRotation = pFromRotation;
        mToRotation = pToRotation;
    }

    @Override
    protected void onSetProgress(IEntity pItem, float pProgress) {
        pItem.setRotation(mFromRotation + (mToRotation - mFromRotation) * pProgress);
    }
}
