// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Moves the entity along x.
 */
public class MoveXModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mFromX;
    private final float mToX;

    public MoveXModifier(float pDuration, float pFromX, float pToX) {
        super(pDuration);
        mFromX = pFromX;
        mToX = pToX;
    }

    @Override
    protected void onSetProgress(IEntity pItem, float pProgress) {
        pItem.setX(mFromX + (mToX - mFromX) * pProgress);
    }
}
