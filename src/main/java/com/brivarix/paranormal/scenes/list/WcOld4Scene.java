/*
 * Runs the old sink the same way as Wc3Scene, with OldPlug and no boiler condition, then adds an
 * aquarium step. Dropping OldPlug on the drain sets a flag and reloads the scene. Pressing the
 * faucet shows water, and releasing it with the plug fitted marks the wash stand used and reloads.
 * After that the faucet is static and a portal over the water swaps GoldFish for Aquarium in the
 * inventory and shows an animated goldfish. The steps must run plug, then faucet, then fish.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Aquarium;
import com.brivarix.paranormal.objects.inventory.GoldFish;
import com.brivarix.paranormal.objects.inventory.OldPlug;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class WcOld4Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "wcOld4Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, WcOld1Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.TOP, MirrorPuzzleScene.class));

        if (!LogicHelper.getInstance().getIsWcOldPlugWasUsed()) {
            // Same drain rectangle as in Wc3Scene; only a release with OldPlug active counts.
            attachChild(new Portal(366f, 307f, 82f, 66f) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionUp()) {
                        if (UserInterface.getActiveInventoryItem() == OldPlug.class) {
                            LogicHelper.getInstance().setIsWcOldPlugWasUsed(true);
                            UserInterface.removeFromInventory(OldPlug.class);
                            // Reloading rebuilds the scene with the plug sprite and the visible
                            // plug overlay.
                            ScenesManager.getInstance().showScene(WcOld4Scene.class);
                        }
                    }
                    return true;
                }
            });
        } else {
            attachChild(getSprite(360, 297, "wcold4plug"));
        }

        // Final because both faucet handlers show or hide it.
        final Sprite waterSprite = getSprite(192, 217, "wcold4water");
        Sprite waterPlug = getSprite(161, 72, "wcold4waterplug");
        waterSprite.attachChild(waterPlug);
        // The overlay is a child of the water, so it only shows with the water and after the plug
        // was used.
        waterPlug.setVisible(LogicHelper.getInstance().getIsWcOldPlugWasUsed());
        attachChild(waterSprite);

        if (!LogicHelper.getInstance().getIsWcOldWashHandStandUsed()) {
            // Water is hidden until the faucet is pressed.
            waterSprite.setVisible(false);

            attachChild(new ButtonSprite(300f, 115f, getRegion("wcold4faucetOff"), getRegion("wcold4faucetOn"), getVBOM()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Unlike Wc3Scene there is no boiler check, so every press shows water and
                    // plays the faucet sound.
                    if (pSceneTouchEvent.isActionDown()) {
                        waterSprite.setVisible(true);
                        ResourcesManager.getInstance().getSound("faucet").play();
                    }
                    // Ends a press on release, or on a move while the button is not in its pressed
                    // state.
                    if (pSceneTouchEvent.isActionUp() || (pSceneTouchEvent.isActionMove() && getState() != ButtonSprite.State.PRESSED)) {
                        if (!LogicHelper.getInstance().getIsWcOldPlugWasUsed()) {
                            // Without the plug, a one-second delay hides the water again, and each
                            // release registers another delay.
                            waterSprite.registerEntityModifier(new DelayModifier(1) {
                                @Override
                                protected void onModifierFinished(IEntity pItem) {
                                    waterSprite.setVisible(false);
                                }
                            });
                        } else {
                            // With the plug fitted, the flag is stored and the reload shows the
                            // static faucet and the goldfish stage.
                            LogicHelper.getInstance().setIsWcOldWashHandStandUsed(true);
                            ScenesManager.getInstance().showScene(WcOld4Scene.class);
                        }
                    }
                    // Passing the event on keeps the button switching between its off and on
                    // regions.
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            });
        } else {
            attachChild(getSprite(300, 115, "wcold4faucetOff"));

            // The region is cast to a tiled region for the animation, and animate(300) shows each
            // frame for 300 ms, even while the sprite is hidden.
            final AnimatedSprite goldfish = new AnimatedSprite(330f, 260f, (ITiledTextureRegion) getRegion("wcold4goldfish"), getVBOM());
            // Hidden until the fish has been placed.
            goldfish.setVisible(false);
            goldfish.animate(300);
            attachChild(goldfish);

            if (!LogicHelper.getInstance().getIsWcOldFishWasUsed()) {
                // The portal starts at the water sprite's position (192, 217) and spans 390 by
                // 200.
                attachChild(new Portal(192f, 217f, 390f, 200f) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            if (UserInterface.getActiveInventoryItem() == GoldFish.class) {
                                LogicHelper.getInstance().setIsWcOldFishWasUsed(true);
                                // The fish flag is set first, so later rebuilds take the else
                                // branch; Aquarium is added before GoldFish is removed.
                                InventoryHelper.pushToInventory(Aquarium.class);
                                UserInterface.removeFromInventory(GoldFish.class);
                                // The fish appears at once, without a reload.
                                goldfish.setVisible(true);
                            }
                        }
                        return true;
                    }
                });
            } else {
                // On rebuilds after the fish was used, the goldfish is shown from the start.
                goldfish.setVisible(true);
            }
        }

        super.onAttached();
    }
}
