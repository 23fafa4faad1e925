// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game on the main looper. While started it takes a step every STEP_MILLIS of looper
 * time: its own update handlers, then the current scene, then the camera's HUD, each given the
 * seconds that passed on SystemClock.uptimeMillis() since the last step. Idling the main looper
 * for a duration in a Robolectric test therefore moves the game on by that duration.
 */
public class Engine {
    /** Looper time between two steps, about 1/60 s. */
    private static final long STEP_MILLIS = 16;

    private final Camera mCamera;
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final MusicManager mMusicManager = new MusicManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };
    private Scene mScene;
    private boolean mRunning;
    private long mLastStepMillis;

    public Engine(EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    /**
     * Starts the steps. Starting a running engine changes nothing.
     */
    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mLastStepMillis = SystemClock.uptimeMillis();
        mHandler.postDelayed(mStep, STEP_MILLIS);
    }

    /**
     * Stops the steps; the time until the next start is not given to the game.
     */
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mStep);
    }

    private void step() {
        if (!mRunning) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - mLastStepMillis) / 1000f;
        mLastStepMillis = now;
        // Posted before the update, so a stop() and start() inside it still leave one step queued.
        mHandler.postDelayed(mStep, STEP_MILLIS);
        onUpdate(secondsElapsed);
    }

    private void onUpdate(float pSecondsElapsed) {
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
        Scene scene = mScene;
        if (scene != null) {
            scene.onUpdate(pSecondsElapsed);
        }
        HUD hud = mCamera.getHUD();
        if (hud != null) {
            hud.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * Takes a touch on the render view. View pixels are stretched onto the camera (x * camera
     * width / view width, likewise y); a view with no size yet maps 1:1. The touch goes to the
     * camera's HUD first and, if the HUD does not take it, to the scene. Returns whether one of
     * them took it.
     */
    public boolean onTouch(View pView, MotionEvent pMotionEvent) {
        float x = pMotionEvent.getX();
        float y = pMotionEvent.getY();
        if (pView.getWidth() > 0 && pView.getHeight() > 0) {
            x = x * mCamera.getWidth() / pView.getWidth();
            y = y * mCamera.getHeight() / pView.getHeight();
        }
        TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(), x, y);
        HUD hud = mCamera.getHUD();
        if (hud != null && hud.onSceneTouchEvent(touchEvent)) {
            return true;
        }
        Scene scene = mScene;
        return scene != null && scene.onSceneTouchEvent(touchEvent);
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    /**
     * Removes the handler; a null or unregistered one is ignored.
     */
    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public MusicManager getMusicManager() {
        return mMusicManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }
}
