// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/**
 * What the engine is built from. Only the camera and the audio options are kept: nothing is
 * drawn, the activity's orientation is left alone, and touches are always stretched over the
 * camera (see Engine.onTouch).
 */
public class EngineOptions {
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();

    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }
}
