/*
 * Outside3Scene draws one of two layouts, picked by the chain-used flag in LogicHelper. Before the
 * chain is used, a drop target takes the Chain item, records the flag, removes the item and shows
 * this scene again. After that it shows the chained picture and a portal that runs a slide. The
 * slide stacks snapshots from both scenes' getSceneSprite in a hidden container and moves it up
 * one camera height, then shows the portal's target scene. The drop target and the portal share
 * the handleClicks field.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Chain;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class Outside3Scene extends BaseBgScene {
    /**
     * Set to false when the slide starts, so the chain drop target and the slide portal stop
     * reacting.
     */
    private boolean handleClicks = true;

    @Override
    public String getBGRegionName() {
        return "out3Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Outside1Scene.class));

        // The touch handler below sets this flag before showing this scene again, so onAttached
        // reads the new value to choose the chained branch.
        if (!LogicHelper.getInstance().getIsOutChainUsed()) {
            attachChild(new Sprite(165, 45, getRegion("out3nochain"), getVBOM()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Acts only on release and only while the Chain is the active inventory item,
                    // but returns true for every touch, so all touches on this sprite are
                    // consumed.
                    if (handleClicks && pSceneTouchEvent.isActionUp() && UserInterface.getActiveInventoryItem() == Chain.class) {
                        // The flag is set before the item is removed and the scene is shown again,
                        // so the next onAttached already sees the chain as used.
                        LogicHelper.getInstance().setIsOutChainUsed(true);
                        UserInterface.removeFromInventory(Chain.class);
                        ScenesManager.getInstance().showScene(Outside3Scene.class);
                    }
                    return true;
                }
            });
        } else {
            // Same position and region as the chain child in getSceneSprite, so the slide's first
            // frame matches the live scene.
            attachChild(getSprite(169, 42, "out3chain"));

            // Hidden container for the slide at y 0. It is attached after the chain sprite so it
            // draws over it once made visible.
            final Sprite sprite = getSprite(0, 0, "2scenes");
            sprite.setVisible(false);
            attachChild(sprite);

            attachChild(new ScenePortal(260, 207, 318, 144, Outside4Scene.class) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (handleClicks && pSceneTouchEvent.isActionUp()) {
                        // Slide from this scene up to the next one before switching
                        Sprite scene4Sprite = Outside4Scene.getSceneSprite();
                        Sprite scene3Sprite = Outside3Scene.getSceneSprite();
                        // Fresh snapshots are built on every tap. This scene goes at y 0 and the
                        // next one a camera height H below. Moving the container from 0 to -H over
                        // 2 seconds brings the lower child to H - H = 0.
                        sprite.attachChild(scene3Sprite);
                        sprite.attachChild(scene4Sprite);
                        scene3Sprite.setY(0);
                        scene4Sprite.setY(GameConfig.CAMERA_HEIGHT);
                        sprite.registerEntityModifier(new MoveYModifier(2, 0, -GameConfig.CAMERA_HEIGHT, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                // From the first frame of the slide, both the portal and the drop
                                // target ignore taps.
                                handleClicks = false;
                                iEntity.setVisible(true);
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                                // The switch waits for the animation to end, so the last frame
                                // shown already matches the next scene.
                                ScenesManager.getInstance().showScene(SceneClass);
                            }
                        }));
                    }
                    return true;
                }

            });
        }
        super.onAttached();
    }

    /**
     * Builds a stand-alone picture of the chained layout for slides in both directions. It always
     * includes the chain, whatever the flag says.
     */
    public static Sprite getSceneSprite() {
        Sprite sprite = new Sprite(0, 0, ResourcesManager.getInstance().getRegion("out3Background"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager());
        sprite.attachChild(new Sprite(169, 42, ResourcesManager.getInstance().getRegion("out3chain"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
        return sprite;
    }
}
