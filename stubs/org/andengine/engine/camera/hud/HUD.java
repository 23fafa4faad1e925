// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

/**
 * A scene over the game scene, fixed to the camera. The engine offers touches to it before the
 * scene and updates it after the scene.
 */
public class HUD extends CameraScene {
    public HUD() {
        super();
    }
}
