// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/**
 * The part of the scene shown on screen, and the HUD drawn over it. The engine maps touches from
 * the render view onto its width and height. Its position is not used: the game's camera stays
 * at 0,0, and touches are given in scene coordinates.
 */
public class Camera {
    private final float mWidth;
    private final float mHeight;
    private HUD mHUD;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public HUD getHUD() {
        return mHUD;
    }

    /**
     * Keeps the HUD first, then tells it its camera, so the HUD can already find itself through
     * getHUD() while it sets up. Null removes the HUD.
     */
    public void setHUD(HUD pHUD) {
        mHUD = pHUD;
        if (pHUD != null) {
            pHUD.setCamera(this);
        }
    }
}
