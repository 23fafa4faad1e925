// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes sounds from asset files. The file is only checked to exist.
 */
public final class SoundFactory {
    private SoundFactory() {
    }

    /**
     * @param pAssetPath the full path in the assets, e.g. "sfx/door.ogg"
     * @throws IOException when the asset cannot be opened
     */
    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        InputStream in = pContext.getAssets().open(pAssetPath);
        in.close();
        return new Sound();
    }
}
