/*
 * Two-state toggle sprite whose current tile index doubles as its state: tile 0 is unchecked and
 * tile 1 is checked. Each touch release runs the callback for the state being entered and then
 * switches the tile, so the stored state and the displayed frame stay in step.
 */
package com.brivarix.paranormal.objects;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.managers.ResourcesManager;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class CheckButton extends TiledSprite {

    /**
     * These values are tile indices, so the region named by resId is expected to hold the
     * unchecked frame at 0 and the checked frame at 1.
     */
    private static final int STATUS_CHECKED = 1;
    private static final int STATUS_UNCHECKED = 0;
    private ICheckButtonCallable checkAction;
    private ICheckButtonCallable unCheckAction;

    public CheckButton(float pX, float pY, String resId, int defaultStatus, ICheckButtonCallable action, ICheckButtonCallable unAction) {

        super(pX, pY, (TiledTextureRegion) ResourcesManager.getInstance().getRegion(resId),
                GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
        checkAction = action;
        unCheckAction = unAction;
        // A defaultStatus other than 0 or 1 falls into the default branch below, so every touch
        // then does nothing.
        setCurrentTileIndex(defaultStatus);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            switch (getCurrentTileIndex()) {
                case STATUS_UNCHECKED:
                    // The callback runs before the tile flips, so inside it getCurrentTileIndex
                    // still reports the old state.
                    checkAction.call();
                    setCurrentTileIndex(STATUS_CHECKED);
                    break;
                case STATUS_CHECKED:
                    unCheckAction.call();
                    setCurrentTileIndex(STATUS_UNCHECKED);
                    break;
                default:
                    break;

            }
        }
        // Returns true for down and move events as well, so every touch on this area is consumed.
        return true;
    }

    public interface ICheckButtonCallable {
        void call();
    }
}
