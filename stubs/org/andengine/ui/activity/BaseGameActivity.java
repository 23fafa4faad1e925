// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * An activity running a game. onCreate builds the engine from onCreateEngineOptions(), sets the
 * content view, then runs onCreateResources, onCreateScene (whose scene becomes the engine's)
 * and onPopulateScene, each after the previous one's callback, and starts the engine once
 * onPopulateScene's callback comes. From then on the game counts as created: onResume calls
 * onResumeGame (which starts the engine) and onPause calls onPauseGame (which stops it).
 * <p/>
 * Any exception thrown by those game methods fails onCreate.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
    private Engine mEngine;
    private boolean mGameCreated;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        onSetContentView();
        try {
            onCreateResources(new OnCreateResourcesCallback() {
                @Override
                public void onCreateResourcesFinished() {
                    createScene();
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the content view and hands the engine to its render view.
     */
    protected abstract void onSetContentView();

    private void createScene() {
        try {
            onCreateScene(new OnCreateSceneCallback() {
                @Override
                public void onCreateSceneFinished(Scene pScene) {
                    mEngine.setScene(pScene);
                    populateScene(pScene);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void populateScene(Scene pScene) {
        try {
            onPopulateScene(pScene, new OnPopulateSceneCallback() {
                @Override
                public void onPopulateSceneFinished() {
                    mGameCreated = true;
                    mEngine.start();
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGameCreated) {
            onResumeGame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGameCreated) {
            onPauseGame();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEngine != null) {
            mEngine.stop();
        }
    }

    public synchronized void onResumeGame() {
        mEngine.start();
    }

    public synchronized void onPauseGame() {
        mEngine.stop();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }
}
