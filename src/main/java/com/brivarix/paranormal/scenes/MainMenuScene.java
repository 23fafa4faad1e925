/*
 * Builds the main menu each time the scene is attached. The saved-progress flag from LogicHelper
 * decides whether a Start or a Continue button is shown, and it also decides whether the Reset
 * button is enabled or dimmed. Reset asks for confirmation in an Android dialog, clears progress,
 * and shows this scene again so the buttons are rebuilt for the new state. Music and sound toggles
 * write mute flags to PreferencesManager and set the engine's master volumes directly. Help and
 * Share lead to the help scene and to an external web page.
 */
package com.brivarix.paranormal.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.managers.PreferencesManager;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.CheckButton;
import com.brivarix.paranormal.scenes.list.Hallway1Scene;
import com.brivarix.paranormal.scenes.list.IntroScene;
import com.brivarix.paranormal.scenes.list.Puzzle1Scene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class MainMenuScene extends BaseScene implements IMenuScene, IHideAdScene {

    public MainMenuScene() { }

    @Override
    public void onAttached() {
        SpriteBackground background = new SpriteBackground(new Sprite(0, 0,
                ResourcesManager.getInstance().getRegion("mainMenuBackground"),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
        setBackground(background);

        // Only one of Start and Continue is created, chosen from the progress flag as it stands at
        // attach time.
        if (!LogicHelper.getInstance().IsProgressExists()) {
            ButtonSprite start = new ButtonSprite(100, 320, ResourcesManager.getInstance().getRegion("uiStart"),
                    ResourcesManager.getInstance().getRegion("uiStartPressed"),
                    GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(),
                    new ButtonSprite.OnClickListener() {
                        public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                            // The flag is set before the intro is shown, so coming back to this
                            // menu later shows Continue and an enabled Reset instead of Start.
                            LogicHelper.getInstance().MarkProgressExists();
                            ScenesManager.getInstance().showScene(IntroScene.class);
                            UserInterface.initializeInventory();
                        }
                    });
            // This replaces the x given to the constructor and centres the button horizontally.
            // For example, with a camera 800 wide and a button 200 wide, x = (800 - 200) / 2 =
            // 300. The y of 320 is kept.
            start.setX((GameConfig.CAMERA_WIDTH - start.getWidth()) / 2);
            registerTouchArea(start);
            attachChild(start);
        } else {
            ButtonSprite btnContinue = new ButtonSprite(565, 320, ResourcesManager.getInstance().getRegion("uiContinue"),
                    ResourcesManager.getInstance().getRegion("uiContinuePressed"),
                    GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(),
                    new ButtonSprite.OnClickListener() {
                        public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                            // This holds a fully qualified class name, or null when no game scene
                            // was recorded.
                            String lastGameScene = LogicHelper.getInstance().getLastGameScene();
                            try {
                                // A null name falls back to Hallway1Scene. A name with no matching
                                // class throws ClassNotFoundException, and IntroScene is started
                                // instead.
                                ScenesManager.getInstance().showScene(
                                        (lastGameScene != null) ? Class.forName(lastGameScene) : Hallway1Scene.class);
                            } catch (ClassNotFoundException ignored) {
                                ScenesManager.getInstance().showScene(IntroScene.class);
                            }
                            // This runs on both paths, including after the fallback for a failed
                            // class lookup.
                            UserInterface.initializeInventory();
                        }
                    });
            btnContinue.setX((GameConfig.CAMERA_WIDTH - btnContinue.getWidth()) / 2);
            registerTouchArea(btnContinue);
            attachChild(btnContinue);
        }

        // Placed at the left, 90 pixels above the bottom edge. Unlike Start, Continue and Reset,
        // its x is not recentred.
        ButtonSprite help = new ButtonSprite(20, GameConfig.CAMERA_HEIGHT - 90,
                ResourcesManager.getInstance().getRegion("uiHelp"),
                ResourcesManager.getInstance().getRegion("uiHelpPressed"),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(),
                new ButtonSprite.OnClickListener() {
                    public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        ScenesManager.getInstance().showScene(HelpScene.class);
                    }
                });
        registerTouchArea(help);
        attachChild(help);

        ButtonSprite reset = new ButtonSprite(565, 390, ResourcesManager.getInstance().getRegion("uiReset"),
                ResourcesManager.getInstance().getRegion("uiResetPressed"),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(),
                new ButtonSprite.OnClickListener() {
                    @Override
                    public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        // Button clicks arrive on the engine's thread, but an AlertDialog has to
                        // be built and shown on the Android UI thread.
                        GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Progress is checked again here, so with no saved progress the
                                // click does nothing.
                                if (LogicHelper.getInstance().IsProgressExists()) {
                                    // The dialog cannot be dismissed by back or by outside
                                    // touches. Only Yes or No closes it, and No has no listener,
                                    // so it just closes the dialog.
                                    new AlertDialog.Builder(GameRegistry.getInstance().getActivity())
                                            .setMessage(R.string.new_game_warning)
                                            .setCancelable(false)
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // This clears the saved flag and Puzzle1Scene's
                                                    // static positions, then reloads this scene so Start
                                                    // replaces Continue and Reset becomes disabled.
                                                    LogicHelper.getInstance().ClearProgress();
                                                    Puzzle1Scene.ResetPositions();
                                                    ScenesManager.getInstance().showScene(MainMenuScene.class);
                                                }
                                            })
                                            .setNegativeButton("No", null)
                                            .show();
                                }
                            }
                        });
                    }
                });
        reset.setX((GameConfig.CAMERA_WIDTH - reset.getWidth()) / 2);
        // Without progress, Reset is tinted by halving its red channel and is disabled, so it
        // stays visible but ignores clicks.
        if (!LogicHelper.getInstance().IsProgressExists()) {
            reset.setRed(0.5f);
        }
        reset.setEnabled(LogicHelper.getInstance().IsProgressExists());
        registerTouchArea(reset);
        attachChild(reset);

        // The initial state comes from the stored music mute flag. The first callable mutes
        // (volume 0, flag 1) and the second unmutes (volume 1, flag 0), matching the 1 - flag rule
        // used when loading.
        CheckButton musicButton = new CheckButton(GameConfig.CAMERA_WIDTH - 90, GameConfig.CAMERA_HEIGHT - 90,
                "uiMusic", PreferencesManager.getInstance().getMusicVolume(),
                new CheckButton.ICheckButtonCallable() {
                    @Override
                    public void call() {
                        GameRegistry.getInstance().getEngine().getMusicManager().setMasterVolume(0);
                        PreferencesManager.getInstance().setMusicVolume(1);
                    }
                }, new CheckButton.ICheckButtonCallable() {
            @Override
            public void call() {
                GameRegistry.getInstance().getEngine().getMusicManager().setMasterVolume(1);
                PreferencesManager.getInstance().setMusicVolume(0);
            }
        });
        attachChild(musicButton);
        registerTouchArea(musicButton);

        // The same pattern as the music toggle, applied to sound effects and placed 80 pixels to
        // the left of the music button.
        CheckButton soundButton = new CheckButton(GameConfig.CAMERA_WIDTH - 170, GameConfig.CAMERA_HEIGHT - 90,
                "uiFx", PreferencesManager.getInstance().getSoundVolume(),
                new CheckButton.ICheckButtonCallable() {
                    @Override
                    public void call() {
                        GameRegistry.getInstance().getEngine().getSoundManager().setMasterVolume(0);
                        PreferencesManager.getInstance().setSoundVolume(1);
                    }
                }, new CheckButton.ICheckButtonCallable() {
            @Override
            public void call() {
                GameRegistry.getInstance().getEngine().getSoundManager().setMasterVolume(1);
                PreferencesManager.getInstance().setSoundVolume(0);
            }
        });
        attachChild(soundButton);
        registerTouchArea(soundButton);

        // Built from a single region, so it has no pressed image. The page opens through a generic
        // VIEW intent, and the system picks the app that handles it.
        ButtonSprite share = new ButtonSprite(20, GameConfig.CAMERA_HEIGHT - 170,
                ResourcesManager.getInstance().getRegion("uiFacebook"),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(),
                new ButtonSprite.OnClickListener() {
                    public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        Intent browserIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("http://www.facebook.com/examplegamepage"));
                        GameRegistry.getInstance().getActivity().startActivity(browserIntent);
                    }
                });
        registerTouchArea(share);
        attachChild(share);
    }

}
