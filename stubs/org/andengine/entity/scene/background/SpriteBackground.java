// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/**
 * A sprite shown behind a scene.
 */
public class SpriteBackground implements IBackground {
    private final Sprite mSprite;

    public SpriteBackground(Sprite pSprite) {
        mSprite = pSprite;
    }
}
