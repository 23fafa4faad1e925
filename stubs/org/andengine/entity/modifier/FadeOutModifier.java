// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.modifier;

/**
 * Alpha from 1 to 0.
 */
public class FadeOutModifier extends AlphaModifier {
    public FadeOutModifier(float pDuration) {
        super(pDuration, 1, 0);
    }

    public FadeOutModifier(float pDuration, IEntityModifierListener pListener) {
        super(pDuration, 1, 0, pListener);
    }
}
