/*
 * In-game pause menu that slides down from above the screen and offers Continue and Save and Exit
 * buttons on a centred panel. Both buttons clear the HUD's child scene and restart the engine; the
 * second then switches to MainMenuScene through ScenesManager.
 */
package com.brivarix.paranormal.scenes;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class InGameMenuScene extends MenuScene implements IMenuScene {

    public InGameMenuScene(Camera pCamera){
        super(pCamera);

        setBackgroundEnabled(false);
        // The menu starts one screen height above the view, and the 0.3 s MoveModifier slides it
        // from y = -CAMERA_HEIGHT to 0. clearEntityModifiers drops any modifier already registered
        // on the scene first.
        setPosition(0, -GameConfig.CAMERA_HEIGHT);

        clearEntityModifiers();
        registerEntityModifier(new MoveModifier(0.3f, 0, 0, -GameConfig.CAMERA_HEIGHT, 0));

        buildAnimations();

        Sprite bgSprite = new Sprite(100f, 100f, ResourcesManager.getInstance().getRegion("uiInGameMenu"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager());
        // Centres the panel horizontally. For example, a 400 px panel on an 800 px camera sits at
        // x 200, with y fixed at 100.
        bgSprite.setX((GameConfig.CAMERA_WIDTH - bgSprite.getWidth()) / 2);

        ButtonSprite btnContinue = new ButtonSprite(10f, 30f, ResourcesManager.getInstance().getRegion("uiContinue"),ResourcesManager.getInstance().getRegion("uiContinuePressed"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener(){
            @Override
            public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
                // Clears the HUD's child scene, which lets BaseScene.onSceneTouchEvent handle
                // scene touches again, then calls start on the engine to resume it.
                GameRegistry.getInstance().getEngine().getCamera().getHUD().clearChildScene();
                GameRegistry.getInstance().getEngine().start();
            }
        });
        // Buttons are children of the panel, so their positions are relative to it: centred across
        // its width at y 30 and 110. They are still registered as touch areas of the menu scene
        // itself.
        btnContinue.setX((bgSprite.getWidth() - btnContinue.getWidth()) / 2);
        registerTouchArea(btnContinue);
        bgSprite.attachChild(btnContinue);

        ButtonSprite btnSaveAndExit = new ButtonSprite(10f, 110f, ResourcesManager.getInstance().getRegion("uiSaveAndExit"),ResourcesManager.getInstance().getRegion("uiSaveAndExitPressed"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener(){
            @Override
            public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
                GameRegistry.getInstance().getEngine().getCamera().getHUD().clearChildScene();
                GameRegistry.getInstance().getEngine().start();
                // The main menu is requested only after the HUD is cleared and the engine is
                // running again.
                ScenesManager.getInstance().showScene(MainMenuScene.class);
            }
        });
        btnSaveAndExit.setX((bgSprite.getWidth() - btnSaveAndExit.getWidth()) / 2);
        registerTouchArea(btnSaveAndExit);
        bgSprite.attachChild(btnSaveAndExit);

        attachChild(bgSprite);
    }
}
