// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture;

/**
 * A texture. It only keeps whether it is loaded.
 */
public interface ITexture {
    void load();

    void unload();

    boolean isLoadedToHardware();
}
