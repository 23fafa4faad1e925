/*
 * Outside4Scene is dark until the Flashlight is used on it. Then it is lit, with portals to
 * Outside5Scene and Outside6Scene and cover and magnet sprites whose visibility follows flags set
 * in those scenes. A portal at the top edge runs the reverse of Outside3Scene's slide: the same
 * pair of snapshots is stacked in a hidden container that starts one camera height up and moves
 * down to y 0. Every touch handler here checks the shared handleClicks field. getSceneSprite
 * rebuilds the same picture from the same flags for use in slides.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.GameConfig;
import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.objects.inventory.Flashlight;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class Outside4Scene extends BaseBgScene {
    /**
     * Cleared when the slide starts, so the dark touch area, the two inner portals and the way
     * back stop reacting during the animation. This class never sets it back to true.
     */
    private boolean handleClicks = true;

    @Override
    public String getBGRegionName() {
        // The background name must match the one picked in getSceneSprite, so the slide snapshot
        // lines up with the live scene.
        return LogicHelper.getInstance().getIsOutFlashlightUsed() ? "out4_1Background" : "out4Background";
    }

    @Override
    public void onAttached() {
        if (LogicHelper.getInstance().getIsOutFlashlightUsed()) {
            // The cover is no longer drawn once Outside6Scene records it as opened.
            if (!LogicHelper.getInstance().getIsOutCoverOpened()) {
                attachChild(getSprite(359, 212, "out4cover"));
            }

            // The magnet shows only between Outside5Scene opening the teeth and the magnet being
            // taken there.
            if (LogicHelper.getInstance().getIsOutTeethOpened() && !LogicHelper.getInstance().getIsOutMagnetTaken()) {
                attachChild(getSprite(262, 150, "out4magnet"));
            }

            attachChild(new ScenePortal(220, 96, 107, 141, Outside5Scene.class) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // While a slide runs, this returns false without calling the portal's own
                    // handling, so the touch is reported as unhandled and nothing happens.
                    return handleClicks ? super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY) : false;
                }
            });

            attachChild(new ScenePortal(364, 206, 167, 73, Outside6Scene.class) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    return handleClicks ? super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY) : false;
                }
            });
        } else {
            // A large touch area used only while the scene is dark; the lit branch never attaches
            // it.
            attachChild(new Portal(88, 46, 661, 389) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (handleClicks && pSceneTouchEvent.isActionUp()) {
                        // With the Flashlight active, the flag is set, the sound plays and this
                        // scene is shown again so onAttached takes the lit branch. With any other
                        // item or none, the tooDark message shows at the touch point.
                        if (UserInterface.getActiveInventoryItem() == Flashlight.class) {
                            LogicHelper.getInstance().setIsOutFlashlightUsed(true);
                            ResourcesManager.getInstance().getSound("flashlight").play();
                            ScenesManager.getInstance().showScene(Outside4Scene.class);
                        } else {
                            UserInterface.showMessage(R.string.tooDark, pSceneTouchEvent);
                        }
                    }
                    return true;
                }
            });
        }

        // The container starts one camera height above the screen. It is attached after the
        // branch's sprites and portals so it draws over them when made visible.
        final Sprite sprite = getSprite(0, -GameConfig.CAMERA_HEIGHT, "2scenes");
        sprite.setVisible(false);
        attachChild(sprite);

        // The way back to Outside3Scene is attached in both the dark and lit states, after the
        // container.
        attachChild(new ScenePortal(525, 0, 82, 227, Outside3Scene.class) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (handleClicks && pSceneTouchEvent.isActionUp()) {
                    // Slide from this scene down to the previous one before switching
                    Sprite scene4Sprite = Outside4Scene.getSceneSprite();
                    Sprite scene3Sprite = Outside3Scene.getSceneSprite();
                    // Stacking matches Outside3Scene: scene 3 at y 0 and scene 4 at y H inside the
                    // container. With the container at -H, scene 4 sits on screen at -H + H = 0.
                    // Moving the container to 0 over 2 seconds brings scene 3 down to y 0.
                    sprite.attachChild(scene3Sprite);
                    sprite.attachChild(scene4Sprite);
                    scene3Sprite.setY(0);
                    scene4Sprite.setY(GameConfig.CAMERA_HEIGHT);
                    sprite.registerEntityModifier(new MoveYModifier(2, -GameConfig.CAMERA_HEIGHT, 0, new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                            // From here on, every handler in this scene that checks handleClicks
                            // ignores taps.
                            handleClicks = false;
                            iEntity.setVisible(true);
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
                            ScenesManager.getInstance().showScene(SceneClass);
                        }
                    }));
                }
                return true;
            }

        });
        super.onAttached();
    }

    /**
     * Mirrors the visual part of onAttached, leaving out portals and touch areas, so the snapshot
     * reflects the current flags.
     */
    public static Sprite getSceneSprite() {
        // Read once, so the background and the overlays are chosen from the same value.
        Boolean isOutFlashlightUsed = LogicHelper.getInstance().getIsOutFlashlightUsed();
        String backgroundRegionName = isOutFlashlightUsed ? "out4_1Background" : "out4Background";
        Sprite sprite = new Sprite(0, 0, ResourcesManager.getInstance().getRegion(backgroundRegionName),
                GameRegistry.getInstance().getActivity().getVertexBufferObjectManager());

        if (isOutFlashlightUsed) {
            if (!LogicHelper.getInstance().getIsOutCoverOpened()) {
                sprite.attachChild(new Sprite(359, 212, ResourcesManager.getInstance().getRegion("out4cover"),
                        GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
            }

            if (LogicHelper.getInstance().getIsOutTeethOpened() && !LogicHelper.getInstance().getIsOutMagnetTaken()) {
                sprite.attachChild(new Sprite(262, 150, ResourcesManager.getInstance().getRegion("out4magnet"),
                        GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
            }
        }
        return sprite;
    }
}
