// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.font;

/**
 * Would manage the fonts' glyph textures. Nothing is rasterised here, so it has no members.
 */
public class FontManager {
}
