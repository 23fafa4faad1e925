// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A tiled sprite that steps through its tiles with the engine's clock, whether visible or not.
 * An animation that does not loop forever stops on the last tile.
 */
public class AnimatedSprite extends TiledSprite {
    private static final int LOOP_FOREVER = -1;

    private long mFrameMillis;
    private int mLoopCount;
    private float mAnimationSeconds;
    private boolean mAnimationRunning;

    public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    /**
     * Shows each tile for pFrameMillis, looping forever.
     */
    public void animate(long pFrameMillis) {
        animate(pFrameMillis, LOOP_FOREVER);
    }

    /**
     * Loops forever, or runs through the tiles once.
     */
    public void animate(long pFrameMillis, boolean pLoop) {
        animate(pFrameMillis, pLoop ? LOOP_FOREVER : 1);
    }

    /**
     * Runs through the tiles pLoopCount times (1 is once).
     */
    public void animate(long pFrameMillis, int pLoopCount) {
        mFrameMillis = pFrameMillis;
        mLoopCount = pLoopCount;
        mAnimationSeconds = 0;
        mAnimationRunning = true;
        setCurrentTileIndex(0);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        if (mAnimationRunning) {
            mAnimationSeconds += pSecondsElapsed;
            int tileCount = getTileCount();
            long frame = (long) (mAnimationSeconds * 1000 / mFrameMillis);
            if (mLoopCount != LOOP_FOREVER && frame >= (long) tileCount * mLoopCount) {
                mAnimationRunning = false;
                setCurrentTileIndex(tileCount - 1);
            } else {
                setCurrentTileIndex((int) (frame % tileCount));
            }
        }
        super.onManagedUpdate(pSecondsElapsed);
    }
}
