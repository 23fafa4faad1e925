/*
 * Builds the first cellar scene. Its background and contents depend on whether a gate was placed
 * and then opened in OldPodval2Scene. It offers a mirror fragment that can be picked up once. A
 * portal to OldPodval2Scene is always present. Only after the gate has been opened do the rag, the
 * box and three more portals appear, leading to cellar rooms 3, 4 and 5.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.helpers.InventoryHelper;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.interfaces.IGhosted;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.ScenePortal;
import com.brivarix.paranormal.scenes.BaseBgScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class OldPodval1Scene extends BaseBgScene implements IGhosted {

    @Override
    public String getBGRegionName() {
        // The background is picked each time from the gate-used flag, which OldPodval2Scene sets
        // when its gate is touched.
        return (!LogicHelper.getInstance().getIsoldPodvalGateUsed()) ? "oldpodval1Background" : "oldpodval1_1Background";
    }

    @Override
    public void onAttached() {
        attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, HallwayOld5Scene.class));
        if (!LogicHelper.getInstance().getIsoldPodvalMirrorTaken()) {
            attachChild(new Sprite(421, 349, getRegion("oldpodval1mirror"), getVBOM()) {
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        // InventoryHelper.HandleMirrorBitsPick does the inventory work for the
                        // fragment. This handler only records the taken flag and removes the
                        // sprite and its touch area.
                        InventoryHelper.HandleMirrorBitsPick();

                        LogicHelper.getInstance().setIsoldPodvalMirrorTaken(true);
                        unregisterTouchArea(this);
                        detachSelf();
                    }
                    return true;
                }
            });
        }
        // The opened-gate branch comes before the placed-gate branch. A used gate implies it was
        // placed, so the closed gate sprite is drawn only in the state where it is placed but not
        // yet opened.
        if (LogicHelper.getInstance().getIsoldPodvalGateUsed()) {
            if (!LogicHelper.getInstance().getIsoldPodvalRagTaken()) {
                attachChild(getSprite(455, 263, "oldpodval1rag"));
            }
            // The box is drawn either closed or holed, never both. The chain is only considered
            // once the box is open.
            if (!LogicHelper.getInstance().getIsoldPodvalBoxOpened()) {
                attachChild(getSprite(116, 250, "oldpodval1box"));
            } else {
                attachChild(getSprite(117, 253, "oldpodval1boxhole"));
                if (!LogicHelper.getInstance().getIsoldPodvalChainTaken()) {
                    attachChild(getSprite(143, 291, "oldpodval1chain"));
                }
            }
            // These three portals exist only behind the opened gate. The portal to OldPodval4Scene
            // covers the box area, so it is the way into the box.
            attachChild(new ScenePortal(464, 235, 81, 78, OldPodval3Scene.class));
            attachChild(new ScenePortal(118, 255, 119, 91, OldPodval4Scene.class));
            attachChild(new ScenePortal(136, 353, 133, 60, OldPodval5Scene.class));

        } else if (LogicHelper.getInstance().getIsoldPodvalGatePlaced()) {
            attachChild(getSprite(105, 135, "oldpodval1gate"));
        }
        // This portal is attached in every state, so OldPodval2Scene, where the gate is placed and
        // opened, stays reachable.
        attachChild(new ScenePortal(86, 117, 107, 105, OldPodval2Scene.class));
        super.onAttached();
    }
}
