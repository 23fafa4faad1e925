/*
 * Builds the game's heads-up display (a menu button, the inventory bar and the message popup) once
 * a camera is set, and gives the rest of the game static entry points to them. The static helpers
 * look up the current HUD through GameRegistry's engine camera and cast it to UserInterface, so
 * they rely on that HUD being this class. The ad helpers switch the banner view on Android's UI
 * thread.
 */
package com.brivarix.paranormal.ui;

import android.view.View;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.ResourcesHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.scenes.InGameMenuScene;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class UserInterface extends HUD {

    private Message message;
    /**
     * Static so that initializeInventory can reach it without a HUD lookup; each build of the HUD
     * overwrites it.
     */
    private static Inventory inventory;
    public static ButtonSprite adButton;
    private boolean isCreated = false;

    /**
     * Touch-area binding sends a gesture's move and up events to the area that received the down,
     * so an inventory drag keeps working when the finger leaves the item.
     */
    public UserInterface() {
        this.setVisible(true);
        this.setTouchAreaBindingOnActionDownEnabled(true);
        this.setTouchAreaBindingOnActionMoveEnabled(true);
    }

    public boolean isCreated() {
        return isCreated;
    }

    public void setCreated(boolean isCreated) {
        this.isCreated = isCreated;
    }

    /**
     * Every camera change runs onCameraSet, which builds the children only the first time.
     */
    @Override
    public void setCamera(Camera pCamera) {
        super.setCamera(pCamera);
        onCameraSet();
    }

    public void onCameraSet() {

        // An empty HUD means this is the first build; later calls leave the existing children
        // alone.
        if (this.getChildCount() == 0) {

            ButtonSprite menuButton = new ButtonSprite(GameConfig.CAMERA_WIDTH - 70, 20, (TiledTextureRegion) ResourcesManager.getInstance().getRegion("uiMenuButton"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
                @Override
                public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Opens the in-game menu as a child scene of the camera's HUD.
                    GameRegistry.getInstance().getEngine().getCamera().getHUD().setChildScene(new InGameMenuScene(GameRegistry.getInstance().getEngine().getCamera()), false, true, true);
                }
            });

            this.registerTouchArea(menuButton);
            this.attachChild(menuButton);

            // The bar is registered as a touch area so taps reach its toggle.
            inventory = new Inventory(10, 390, ResourcesManager.getInstance().getRegion("uiInventory"), GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
            this.registerTouchArea(inventory);
            this.attachChild(inventory);
            message = new Message();
            this.attachChild(message);

            isCreated = true;
        }


    }

    public Message getMessage() {
        return message;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public static void showMessage(String message, boolean useSound, float[] coordinates) {
        ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getMessage().showMessage(message, coordinates[0], coordinates[1], useSound);
    }

    public static void showMessage(String message, float[] coordinates) {
        ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getMessage().showMessage(message, coordinates[0], coordinates[1], true);
    }

    /**
     * Uses the default spot (20, 40) and plays the message sound.
     */
    public static void showMessage(String message) {
        showMessage(message, new float[]{20, 40});
    }

    /**
     * Anchors the message at the touch's scene position; Message moves it to the left when it
     * would run past the right edge.
     */
    public static void showMessage(int resourceNumber, TouchEvent pSceneTouchEvent) {
        showMessage(ResourcesHelper.getMessage(resourceNumber), new float[]{pSceneTouchEvent.getX(), pSceneTouchEvent.getY()});
    }

    public static void initializeInventory() {
        if (inventory != null) {
            inventory.initializeInventory();
        }
    }

    /**
     * The HUD null checks make these calls do nothing before the camera has a HUD; in that case
     * getActiveInventoryItem returns null.
     */
    public static void hideMessage() {
        if (GameRegistry.getInstance().getEngine().getCamera().getHUD() != null)
            ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getMessage().hideMessage();
    }

    public static void pushToInventory(Class cls) {
        if (GameRegistry.getInstance().getEngine().getCamera().getHUD()!= null)
            ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getInventory().pushToInventory(cls);
    }


    public static void removeFromInventory(Class cls) {
        if (GameRegistry.getInstance().getEngine().getCamera().getHUD()!= null)
            ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getInventory().removeFromInventory(cls);
    }

    public static Class getActiveInventoryItem() {
        return (GameRegistry.getInstance().getEngine().getCamera().getHUD() != null) ? ((UserInterface) GameRegistry.getInstance().getEngine().getCamera().getHUD()).getInventory().getSelectedItem() : null;
    }

    public static void hideAdForTime() {
    }

    /**
     * Android views may only be changed on the UI thread, so the work is posted there. A hidden
     * banner is made visible and given a fresh ad request, and the ad button is shown only if
     * GameConfig reports an ad as loaded.
     */
    public static void showAd() {
        GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {
            public void run() {
                AdView adView = GameRegistry.getInstance().getActivity().findViewById(R.id.adView);
                if (adView.getVisibility() == View.INVISIBLE) {
                    adView.setVisibility(View.VISIBLE);
                    adView.loadAd(new AdRequest());
                }
                if (GameConfig.isAdLoaded() && adButton != null) {
                    adButton.setVisible(true);
                }
            }
        });
    }

    /**
     * Hides the banner and the ad button on the UI thread; showInventory calls this before sliding
     * the panel up.
     */
    public static void hideAd() {
        GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {
            public void run() {
                GameRegistry.getInstance().getActivity().findViewById(R.id.adView).setVisibility(View.INVISIBLE);
                if (adButton != null) adButton.setVisible(false);
            }
        });
    }

}
