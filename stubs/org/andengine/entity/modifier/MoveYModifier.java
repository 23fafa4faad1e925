// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Moves the entity along y.
 */
public class MoveYModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mFromY;
    private final float mToY;

    public MoveYModifier(float pDuration, float pFromY, float pToY) {
        this(pDuration, pFromY, pToY, null);
    }

    public MoveYModifier(float pDuration, float pFromY, float pToY, IEntityModifierListener pListener) {
        super(pDuration, pListener);
        mFromY = pFromY;
        mToY = pToY;
    }

    @Override
    protected void onSetProgress(IEntity pItem, float pProgress) {
        pItem.setY(mFromY + (mToY - mFromY) * pProgress);
    }
}
