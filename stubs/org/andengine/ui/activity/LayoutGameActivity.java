// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

/**
 * A game activity whose content view comes from a layout holding a RenderSurfaceView.
 */
public abstract class LayoutGameActivity extends BaseGameActivity {
    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onSetContentView() {
        setContentView(getLayoutID());
        RenderSurfaceView renderSurfaceView = (RenderSurfaceView) findViewById(getRenderSurfaceViewID());
        renderSurfaceView.setEngine(getEngine());
    }
}
