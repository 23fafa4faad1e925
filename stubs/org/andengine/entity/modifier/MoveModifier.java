// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Moves the entity in a straight line.
 */
public class MoveModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;

    public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        super(pDuration);
        mFromX = pFromX;
        mToX = pToX;
        mFromY = pFromY;
        mToY = pToY;
    }

    @Override
    protected void onSetProgress(IEntity pItem, float pProgress) {
        pItem.setPosition(mFromX + (mToX - mFromX) * pProgress, mFromY + (mToY - mFromY) * pProgress);
    }
}
