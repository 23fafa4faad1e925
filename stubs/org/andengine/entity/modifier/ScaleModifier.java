// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Scales the entity evenly, about its scale centre.
 */
public class ScaleModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final float mFromScale;
    private final float mToScale;

    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        this(pDuration, pFromScale, pToScale, null);
    }

    public ScaleModifier(float pDuration, float pFromScale, float pToScale, IEntityModifierListener pListener) {
        super(pDuration, pListener);
        mFromScale = pFromScale;
        mToScale = pToScale;
    }

    @Override
    protected void onSetProgress(IEntity pItem, float pProgress) {
        pItem.setScale(mFromScale + (mToScale - mFromScale) * pProgress);
    }
}
