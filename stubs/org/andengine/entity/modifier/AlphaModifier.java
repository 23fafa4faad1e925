// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Moves the entity's alpha from one value to another.
 */
public class AlphaModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
        this(pDuration, pFromAlpha, pToAlpha, null);
    }

    public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEntityModifierListener pListener) {
        super(pDuration, pListener);
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }

    @Override
    protected void onSetProgress(IEntity pItem, float pProgress) {
        pItem.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * pProgress);
    }
}
