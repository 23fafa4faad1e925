// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/**
 * A scene tied to a camera. Its coordinates are scene coordinates; there is no camera offset.
 */
public class CameraScene extends Scene {
    private Camera mCamera;

    public CameraScene() {
        this(null);
    }

    public CameraScene(Camera pCamera) {
        mCamera = pCamera;
    }

    public void setCamera(Camera pCamera) {
        mCamera = pCamera;
    }
}
