// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Changes nothing; only takes its time.
 */
public class DelayModifier extends BaseModifier<IEntity> implements IEntityModifier {
    public DelayModifier(float pDuration) {
        super(pDuration);
    }

    public DelayModifier(float pDuration, IEntityModifierListener pListener) {
        super(pDuration, pListener);
    }
}
