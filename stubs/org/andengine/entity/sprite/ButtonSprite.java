// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A button. Its state shows as the tile index: normal 0, pressed 1, disabled 2, or tile 0 where
 * the region has fewer tiles. Separate normal and pressed regions become the tiles of one region.
 * <p/>
 * A down on it presses it; a release on it while pressed makes it normal and calls onClick; a
 * move or release off it makes it normal. Disabled or invisible, it takes no touch.
 */
public class ButtonSprite extends TiledSprite {
    public enum State {
        NORMAL(0),
        PRESSED(1),
        DISABLED(2);

        private final int mTileIndex;

        State(int pTileIndex) {
            mTileIndex = pTileIndex;
        }
    }

    public interface OnClickListener {
        void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
    }

    private OnClickListener mOnClickListener;
    private boolean mEnabled = true;
    private State mState = State.NORMAL;

    public ButtonSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, null);
    }

    public ButtonSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        mOnClickListener = pOnClickListener;
    }

    public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
        this(pX, pY, tiles(pNormalTextureRegion, 1), pVertexBufferObjectManager, pOnClickListener);
    }

    public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pVertexBufferObjectManager, null);
    }

    public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
        this(pX, pY, tiles(pNormalTextureRegion, 2), pVertexBufferObjectManager, pOnClickListener);
    }

    /**
     * A tiled region of the normal region's texture and size with the given number of tiles.
     */
    private static ITiledTextureRegion tiles(ITextureRegion pNormalTextureRegion, int pTileCount) {
        return new TiledTextureRegion(pNormalTextureRegion.getTexture(), pNormalTextureRegion.getWidth(), pNormalTextureRegion.getHeight(), pTileCount);
    }

    public void setOnClickListener(OnClickListener pOnClickListener) {
        mOnClickListener = pOnClickListener;
    }

    public State getState() {
        return mState;
    }

    public void setEnabled(boolean pEnabled) {
        mEnabled = pEnabled;
        changeState(pEnabled ? State.NORMAL : State.DISABLED);
    }

    private void changeState(State pState) {
        mState = pState;
        setCurrentTileIndex(pState.mTileIndex < getTileCount() ? pState.mTileIndex : 0);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (!mEnabled || !isVisible()) {
            return false;
        }
        if (pSceneTouchEvent.isActionDown()) {
            changeState(State.PRESSED);
        } else if (pSceneTouchEvent.isActionCancel() || !contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
            changeState(State.NORMAL);
        } else if (pSceneTouchEvent.isActionUp() && mState == State.PRESSED) {
            changeState(State.NORMAL);
            if (mOnClickListener != null) {
                mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        }
        return true;
    }
}
