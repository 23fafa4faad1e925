// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Turns the entity about the given centre, in the entity's own space. The centre becomes the
 * entity's rotation centre.
 */
public class RotationAtModifier extends RotationModifier {
    private final float mRotationCenterX;
    private final float mRotationCenterY;

    public RotationAtModifier(float pDuration, float pFromRotation, float pToRotation, float pRotationCenterX, float pRotationCenterY) {
        super(pDuration, pFromRotation, pToRotation);
        mRotationCenterX = pRotationCenterX;
        mRotationCenterY = pRotationCenterY;
    }

    @Override
    protected void onSetProgress(IEntity pItem, float pProgress) {
        pItem.setRotationCenter(mRotationCenterX, mRotationCenterY);
        super.onSetProgress(pItem, pProgress);
    }
}
