// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/**
 * The view the game is shown in. Nothing is drawn; it passes its touches to the engine (see
 * Engine.onTouch) and always takes them, so the moves and the release after a down reach it.
 */
public class RenderSurfaceView extends View {
    private Engine mEngine;

    public RenderSurfaceView(Context pContext) {
        super(pContext);
    }

    public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void setEngine(Engine pEngine) {
        mEngine = pEngine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        if (mEngine != null) {
            mEngine.onTouch(this, pEvent);
        }
        return true;
    }
}
