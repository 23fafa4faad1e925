// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

/**
 * Alpha from 0 to 1.
 */
public class FadeInModifier extends AlphaModifier {
    public FadeInModifier(float pDuration) {
        super(pDuration, 0, 1);
    }

    public FadeInModifier(float pDuration, IEntityModifierListener pListener) {
        super(pDuration, 0, 1, pListener);
    }
}
