/*
 * Builds the second cellar scene, where the gate item is placed and then opened. Before placement,
 * a portal accepts the Gate inventory item, sets the placed flag and reshows the scene. After
 * placement, an animated gate sprite opens on its first touch, sets the used flag that
 * OldPodval1Scene reads for its background and portals, and plays the opening animation.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.Gate;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class OldPodval2Scene extends BaseBgScene {

    @Override
    public String getBGRegionName() {
        return "oldpodval2Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, OldPodval1Scene.class));
        if (LogicHelper.getInstance().getIsoldPodvalGatePlaced()) {
            // The animated gate sits at 250, 100, the same corner as the placement portal, so it
            // appears where the item was dropped.
            AnimatedSprite gate = new AnimatedSprite(250, 100, (ITiledTextureRegion) getRegion("oldpodval2gate"), getVBOM()) {
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // This handler does not filter by touch action, so the first touch event of
                    // any kind opens the gate. The flag check makes every later touch do nothing.
                    if (!LogicHelper.getInstance().getIsoldPodvalGateUsed()) {
                        LogicHelper.getInstance().setIsoldPodvalGateUsed(true);
                        ResourcesManager.getInstance().getSound("gate").play();
                        // animate steps the frames at 200 ms each with a loop count of 1. The
                        // scene is not reshown, so the animation plays in place.
                        animate(200, 1);
                    }
                    return true;
                }
            };
            // A gate opened on an earlier visit stays on its last, open frame.
            if (LogicHelper.getInstance().getIsoldPodvalGateUsed()) {
                // Showing the last tile index, the tile count minus one, draws the gate already
                // open instead of on its first frame.
                gate.setCurrentTileIndex(gate.getTileCount() - 1);
            }
            attachChild(gate);
        } else {
            attachChild(new Portal(250, 100, 260, 150) {
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // Only a release with Gate as the active item places it. The item is
                        // removed from the inventory, and the scene is reshown to attach the
                        // animated gate.
                        if (UserInterface.getActiveInventoryItem() == Gate.class) {
                            LogicHelper.getInstance().setIsoldPodvalGatePlaced(true);

                            UserInterface.removeFromInventory(Gate.class);
                            ScenesManager.getInstance().showScene(OldPodval2Scene.class);
                        }
                    }
                    return true;
                }
            });
        }
        super.onAttached();
    }
}
