/*
 * Switches the engine to a new scene given its class, building the scene by reflection and setting
 * up the HUD, music, texture residency and ads around it. The order in showScene matters: the
 * used-texture list is cleared before the scene is created, so the scene's region requests
 * register. Atlases are unloaded only after the new scene is set. Any failure is logged and the
 * switch is abandoned.
 */
package com.brivarix.paranormal.managers;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IHideAdScene;
import com.brivarix.paranormal.interfaces.IMenuScene;
import com.brivarix.paranormal.scenes.BaseScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.util.debug.Debug;

public class ScenesManager {
	private static ScenesManager instance;

	private ScenesManager() {
	}

	public static ScenesManager getInstance() {
		if (instance == null) {
			instance = new ScenesManager();
		}
		return instance;
	}

	public BaseScene createScene(Class scene) throws Exception {
		// Requires an accessible no-argument constructor, and the cast fails for classes that are
		// not BaseScene.
		return (BaseScene) scene.newInstance();
	}

	public void showScene(Class scene) {
		try {
			if (!GameRegistry.getInstance().getEngine().getScene().isDisposed()) {
				GameRegistry.getInstance().getEngine().getScene().dispose();
			}

			// clear the list of used textures; the new scene registers its own
			ResourcesManager.getInstance().cleanupUsedTextures();

			BaseScene currentScene = createScene(scene);
			if (currentScene.getIsHUDVisible()) {
				// Read before the new UserInterface replaces the old one, so the selected
				// inventory item carries over.
				Class selectedItem = UserInterface.getActiveInventoryItem();
				ui = new UserInterface();
				GameRegistry.getInstance().getEngine().getCamera().setHUD(ui);
				UserInterface.initializeInventory();
				ui.getInventory().setVisible(false);
				ui.getInventory().updateInventory();
				ui.clearChildScene();
				if (selectedItem != null) {
					ui.getInventory().setActiveItem(selectedItem);
				}

				UserInterface.hideMessage();
			} else {
				GameRegistry.getInstance().getEngine().getCamera().setHUD(null);
			}
			
			MusicManager.getInstance().playBackgroundMusic(scene);

			currentScene.onAttached();
			currentScene.setTouchAreaBindingOnActionDownEnabled(true);
			currentScene.setTouchAreaBindingOnActionMoveEnabled(true);

			GameRegistry.getInstance().getEngine().setScene(currentScene);
			
			//unload assets
			ResourcesManager.getInstance().unloadAtlases();

			if (!(currentScene instanceof IMenuScene)) {
				// Menu scenes are not recorded, so the stored last game scene names the last
				// playable scene.
				LogicHelper.getInstance().setLastGameScene(currentScene.getClass().getName());
			}
			
			if (currentScene instanceof IHideAdScene) {
				UserInterface.hideAd();
			} else {
				if (currentScene.getIsHUDVisible()) {
					UserInterface.showAd();
				}
			}

		} catch (Exception e) {
			Debug.e(e);
		}
	}

	private UserInterface ui = new UserInterface();

	public UserInterface getUi() {
		return ui;
	}

}
