// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * What a game activity provides. The activity calls these in order, each going on when the game
 * calls the callback it was given.
 */
public interface IGameInterface {
    EngineOptions onCreateEngineOptions();

    void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

    void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

    void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception;

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene pScene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
