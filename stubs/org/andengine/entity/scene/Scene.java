// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of an entity tree, with touch areas, an optional child scene over it and a background.
 * Scenes are not attached to a parent.
 */
public class Scene extends Entity {
    private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private Scene mChildScene;
    private boolean mChildSceneModalUpdate;
    private boolean mChildSceneModalTouch;
    private boolean mBindingOnActionDown;
    private boolean mBindingOnActionMove;
    private ITouchArea mBoundTouchArea;
    private IBackground mBackground;
    private boolean mBackgroundEnabled = true;

    public Scene() {
        super();
    }

    // ---- child scene

    public void setChildScene(Scene pChildScene) {
        setChildScene(pChildScene, false, false, false);
    }

    /**
     * Shows a scene over this one. With modal update this scene's own tree stops updating while
     * the child is set; with modal touch no touch reaches this scene's areas while it is set.
     * Drawing is not done, so the modal draw flag is not kept.
     */
    public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
        mChildScene = pChildScene;
        mChildSceneModalUpdate = pModalUpdate;
        mChildSceneModalTouch = pModalTouch;
    }

    public void clearChildScene() {
        mChildScene = null;
    }

    public boolean hasChildScene() {
        return mChildScene != null;
    }

    public Scene getChildScene() {
        return mChildScene;
    }

    // ---- background

    public void setBackground(IBackground pBackground) {
        mBackground = pBackground;
    }

    public void setBackgroundEnabled(boolean pEnabled) {
        mBackgroundEnabled = pEnabled;
    }

    // ---- updates

    /**
     * Updates this scene's own tree (unless a child scene set with modal update is shown), then
     * the child scene.
     */
    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        Scene childScene = mChildScene;
        if (childScene == null || !mChildSceneModalUpdate) {
            super.onManagedUpdate(pSecondsElapsed);
        }
        if (childScene != null) {
            childScene.onUpdate(pSecondsElapsed);
        }
    }

    // ---- touch

    public void registerTouchArea(ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    /**
     * Removes one registration of the area; returns whether there was one.
     */
    public boolean unregisterTouchArea(ITouchArea pTouchArea) {
        return mTouchAreas.remove(pTouchArea);
    }

    /**
     * With binding on action down, the moves and the release that follow a down go to the area
     * that took the down, even outside it.
     */
    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
        mBindingOnActionDown = pEnabled;
    }

    /**
     * With binding on action move, the moves and the release that follow a move go to the area
     * that took the move, even outside it.
     */
    public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
        mBindingOnActionMove = pEnabled;
    }

    /**
     * Offers a touch, in scene coordinates, to the child scene first: if it takes the touch, or
     * was set with modal touch, that ends it. Then to the bound area, if any (see the binding
     * setters). Otherwise to the touch areas in the order registered: the first that contains the
     * point and whose onAreaTouched returns true takes it. Returns whether the touch was taken.
     */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        Scene childScene = mChildScene;
        if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch)) {
            return true;
        }

        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        if (pSceneTouchEvent.isActionDown()) {
            mBoundTouchArea = null;
        }
        ITouchArea bound = mBoundTouchArea;
        if (bound != null) {
            if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
                mBoundTouchArea = null;
            }
            return offer(bound, pSceneTouchEvent, x, y);
        }

        for (ITouchArea area : new ArrayList<ITouchArea>(mTouchAreas)) {
            if (area.contains(x, y) && offer(area, pSceneTouchEvent, x, y)) {
                if ((pSceneTouchEvent.isActionDown() && mBindingOnActionDown)
                        || (pSceneTouchEvent.isActionMove() && mBindingOnActionMove)) {
                    mBoundTouchArea = area;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean offer(ITouchArea pArea, TouchEvent pSceneTouchEvent, float pX, float pY) {
        float[] local = pArea.convertSceneToLocalCoordinates(pX, pY);
        return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
