/*
 * Builds a washroom view whose contents follow persisted flags in LogicHelper: a drain zone that
 * accepts the Plug item, a water sprite with a plug overlay, and a faucet button. Using the Plug
 * sets a flag and reloads this scene through ScenesManager, so onAttached rebuilds it with the
 * plug sprite in place. The faucet only reacts once the boiler flag is set. Releasing it with the
 * plug fitted marks the wash stand used and reloads again; without the plug the water hides after
 * one second, so the plug must come first.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Plug;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Wc3Scene extends BaseBgScene {
    @Override
    public String getBGRegionName() {
        return "wc3Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Wc1Scene.class));
        attachChild(new SceneNavigateButton(SceneNavigateButton.TOP, Wc4Scene.class));

        if (!LogicHelper.getInstance().getIsWcPlugWasUsed()) {
            // Invisible touch rectangle over the drain; it returns true on every event so touches
            // stop here, but only a release with Plug as the active item does anything.
            attachChild(new Portal(366f, 307f, 82f, 66f) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionUp()) {
                        if (UserInterface.getActiveInventoryItem() == Plug.class) {
                            LogicHelper.getInstance().setIsWcPlugWasUsed(true);
                            UserInterface.removeFromInventory(Plug.class);
                            // Showing the same scene again re-runs onAttached, so this portal is
                            // replaced by the static plug sprite in the else branch.
                            ScenesManager.getInstance().showScene(Wc3Scene.class);
                        }
                    }
                    return true;
                }
            });
        } else {
            attachChild(getSprite(385, 327, "wc3plug"));
        }

        // Final because the faucet's anonymous handler below shows and hides it.
        final Sprite wc3water = getSprite(175, 89, "wc3water");
        Sprite waterPlug = getSprite(209, 237, "wc3waterplug");
        wc3water.attachChild(waterPlug);
        // The plug overlay is a child of the water, so it shows only while the water is visible
        // and only after the plug was used.
        waterPlug.setVisible(LogicHelper.getInstance().getIsWcPlugWasUsed());
        attachChild(wc3water);

        if (!LogicHelper.getInstance().getIsWcWashHandStandUsed()) {
            // Water starts hidden and appears only while the faucet is being pressed.
            wc3water.setVisible(false);

            attachChild(new ButtonSprite(300, 150, getRegion("wc3faucetOff"), getRegion("wc3faucetOn"), getVBOM()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Until the boiler flag is set, touches fall through to the default button
                    // handling only, so the faucet toggles its image but gives no water or sound.
                    if (LogicHelper.getInstance().getIsWcBoilerPlugged()) {
                        if (pSceneTouchEvent.isActionDown()) {
                            wc3water.setVisible(true);
                            ResourcesManager.getInstance().getSound("faucet").play();
                        }
                        // Ends a press on release, or on a move while the button is not in its
                        // pressed state, such as a finger dragged off it.
                        if (pSceneTouchEvent.isActionUp() || (pSceneTouchEvent.isActionMove() && getState() != ButtonSprite.State.PRESSED)) {
                            if (!LogicHelper.getInstance().getIsWcPlugWasUsed()) {
                                // With no plug the water drains: a one-second DelayModifier hides
                                // it again, and each release registers another one.
                                wc3water.registerEntityModifier(new DelayModifier(1) {
                                    @Override
                                    protected void onModifierFinished(IEntity pItem) {
                                        wc3water.setVisible(false);
                                    }
                                });
                            } else {
                                LogicHelper.getInstance().setIsWcWashHandStandUsed(true);
                                ScenesManager.getInstance().showScene(Wc3Scene.class);
                            }
                        }
                    }
                    // Passing the event on keeps ButtonSprite switching between the off and on
                    // regions.
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            });
        } else {
            // After the wash stand is used the faucet is a plain sprite with no touch handling.
            attachChild(getSprite(300, 150, "wc3faucetOff"));
        }

        super.onAttached();
    }
}
