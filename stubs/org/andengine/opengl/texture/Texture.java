// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture;

/**
 * A texture that keeps a loaded flag; load and unload may be called any number of times.
 */
public abstract class Texture implements ITexture {
    private boolean mLoadedToHardware;

    @Override
    public void load() {
        mLoadedToHardware = true;
    }

    @Override
    public void unload() {
        mLoadedToHardware = false;
    }

    @Override
    public boolean isLoadedToHardware() {
        return mLoadedToHardware;
    }
}
