// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture;

/**
 * Would manage the textures on the GPU. Textures here only keep a loaded flag, so it has no
 * members.
 */
public class TextureManager {
}
