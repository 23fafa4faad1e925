// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.CameraScene;

/**
 * A camera scene for menus. The game adds no menu items, so it has nothing to lay out.
 */
public class MenuScene extends CameraScene {
    public MenuScene(Camera pCamera) {
        super(pCamera);
    }

    /**
     * Would lay out the menu items; there are none.
     */
    public void buildAnimations() {
    }
}
