/*
 * Hosts the game in a layout that holds both an ad view and the render surface, and runs the
 * startup flow on a fixed-landscape engine with music and sound. onCreateScene sets up
 * GameRegistry, loads loader resources and shows a DevelopersScene; onPopulateScene then arms a
 * two-second timer that swaps in a LoaderScene. The back key navigates menus, toggles an in-game
 * menu on the camera HUD, or opens an exit dialog. Pause and resume mute and restore audio.
 */
package com.brivarix.paranormal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.managers.MusicManager;
import com.brivarix.paranormal.managers.PreferencesManager;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.scenes.DevelopersScene;
import com.brivarix.paranormal.scenes.InGameMenuScene;
import com.brivarix.paranormal.scenes.LoaderScene;
import com.brivarix.paranormal.scenes.MainMenuScene;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.debug.Debug;

public class MainActivity extends LayoutGameActivity {
    /**
     * Sized from GameConfig when the field is initialized, so later changes to CAMERA_WIDTH or
     * CAMERA_HEIGHT do not reach this camera.
     */
    private Camera camera = new Camera(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the UI thread and looks up the AdView in the layout from getLayoutID, so that
        // layout must contain an adView.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdView adView = findViewById(R.id.adView);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {
                        // Only success is recorded; nothing here resets the flag, so a later
                        // failed request leaves it true.
                        GameConfig.setAdLoaded(true);
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

                    }

                    @Override
                    public void onPresentScreen(Ad ad) {
                    }

                    @Override
                    public void onDismissScreen(Ad ad) {

                    }

                    @Override
                    public void onLeaveApplication(Ad ad) {

                    }
                });
            }
        });

    }

    @Override
    protected int getLayoutID() {
        return R.layout.main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.xmllayoutRenderSurfaceView;
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Fullscreen and locked to landscape, with the camera area stretched to fill the screen;
        // music and sound must be enabled here for the engine to provide its music and sound
        // managers.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(
            OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws Exception {
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(
            OnCreateSceneCallback pOnCreateSceneCallback)
            throws Exception {
        try {
            // Runs first so the registry's engine, activity and database helper are set before any
            // manager or scene below is created.
            GameRegistry.getInstance().initRegistry(this);
            ResourcesManager.getInstance().loadResources(R.xml.loader);
            DevelopersScene devsScene = new DevelopersScene();
            // onAttached is called by hand before the scene is handed to the engine, and the
            // LoaderScene below follows the same pattern.
            devsScene.onAttached();
            pOnCreateSceneCallback.onCreateSceneFinished(devsScene);
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    @Override
    public void onPopulateScene(
            Scene pScene,
            OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws Exception {
        this.getEngine().registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            @Override
            public void onTimePassed(
                    TimerHandler pTimerHandler) {
                // Removes the handler once it has fired, so the delay acts only once.
                MainActivity.this.getEngine().unregisterUpdateHandler(pTimerHandler);
                LoaderScene nextScene = new LoaderScene();
                nextScene.onAttached();
                GameRegistry.getInstance().getEngine().setScene(nextScene);
            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back presses are always reported as handled, so the framework's default back behaviour
        // never runs; other keys go to the superclass.
        boolean res = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // From the main menu, back opens the exit dialog; from any other menu scene it
                // returns to the main menu.
                if (this.getEngine().getScene() instanceof IMenuScene) {
                    if (this.getEngine().getScene() instanceof MainMenuScene)
                        onExitGame();
                    else
                        ScenesManager.getInstance().showScene(MainMenuScene.class);
                } else {
                    // In non-menu scenes, back toggles an in-game menu as a HUD child scene: a
                    // second press clears it, and without a HUD the press does nothing.
                    if (MainActivity.this.getEngine().getCamera().getHUD() != null) {
                        if (MainActivity.this.getEngine().getCamera().getHUD().hasChildScene()) {
                            MainActivity.this.getEngine().getCamera().getHUD().clearChildScene();
                        } else {
                            // The flags are modal draw, update and touch, so the HUD beneath keeps
                            // drawing but stops updating and receiving touches.
                            MainActivity.this.getEngine().getCamera().getHUD().setChildScene(new InGameMenuScene(GameRegistry.getInstance().getEngine().getCamera()), false, true, true);
                        }
                    }

                }
                break;
            default:
                res = super.onKeyUp(keyCode, event);
                break;
        }
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public synchronized void onPauseGame() {
        super.onPauseGame();
        MusicManager.getInstance().pauseBackgroundMusic();
        // Music is paused and sound effects are silenced through a master volume of zero.
        GameRegistry.getInstance().getEngine().getSoundManager().setMasterVolume(0.0f);
    }

    @Override
    public synchronized void onResumeGame() {
        super.onResumeGame();
        // Vertex buffers are reloaded on resume because the GL context and its buffers can be lost
        // while paused.
        getEngine().getVertexBufferObjectManager().onReload();

        // The stored preference is inverted: a stored 0.25 gives a master volume of 0.75, and 0
        // gives full volume.
        GameRegistry.getInstance().getEngine().getSoundManager().setMasterVolume(1 - PreferencesManager.getInstance().getSoundVolume());
        MusicManager.getInstance().playBackgroundMusic();
    }


    /**
     * Static, so it needs no instance; it reaches the activity through GameRegistry and builds the
     * dialog on the UI thread, since dialogs cannot be shown from the engine thread.
     */
    public static void onExitGame() {

        // Players who have not rated get Rate, Exit and Cancel choices; otherwise a plain exit
        // confirmation is shown.
        if (!PreferencesManager.getInstance().getIsGameRated()) {
            GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    AlertDialog.Builder builder = new AlertDialog.Builder(GameRegistry.getInstance().getActivity());

                    builder.setMessage(R.string.exit_message_rate)
                            .setCancelable(true)
                            .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    // Marked as rated before the store opens, so the prompt is not
                                    // shown again even if the player leaves without rating.
                                    PreferencesManager.getInstance().setIsGameRated(true);
                                    GameRegistry.getInstance().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brivarix.paranormal")));
                                }
                            }).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialogInterface,
                                int i) {
                            // finish alone would leave the process alive; killing it ensures no
                            // engine threads or static state such as the registry survive.
                            GameRegistry.getInstance().getActivity().finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialogInterface,
                                int i) {
                        }
                    }).show();

                }

            });
        } else {

            GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GameRegistry.getInstance().getActivity());

                    // Back and outside taps cannot dismiss it; "No" sits on the positive button
                    // with a null listener and only closes the dialog, while "Yes" on the negative
                    // button exits.
                    builder.setMessage(R.string.exit_message)
                            .setCancelable(false)
                            .setPositiveButton("No", null)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialogInterface,
                                        int i) {
                                    GameRegistry.getInstance().getActivity().finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            }).show();

                }

            });
        }
    }
}
