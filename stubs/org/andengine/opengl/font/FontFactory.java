// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.ITexture;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes fonts from font files in the assets. The file is only checked to exist: a missing one
 * throws IllegalArgumentException, as it would fail on a phone.
 */
public final class FontFactory {
    private FontFactory() {
    }

    /**
     * @param pAssetPath the full path in the assets, e.g. "fonts/plain.ttf"
     * @param pColor     ARGB, e.g. -1 for white
     */
    public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
        checkAsset(pAssetManager, pAssetPath);
        return new Font(pSize, pColor);
    }

    public static StrokeFont createStrokeFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor) {
        checkAsset(pAssetManager, pAssetPath);
        return new StrokeFont(pSize, pColor);
    }

    private static void checkAsset(AssetManager pAssetManager, String pAssetPath) {
        try {
            InputStream in = pAssetManager.open(pAssetPath);
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read font asset " + pAssetPath, e);
        }
    }
}
