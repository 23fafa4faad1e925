// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes music from an asset file. The file is only checked to exist.
 */
public final class MusicFactory {
    private MusicFactory() {
    }

    /**
     * @param pAssetPath the full path in the assets, e.g. "mfx/theme.ogg"
     * @throws IOException when the asset cannot be opened
     */
    public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
        InputStream in = pContext.getAssets().open(pAssetPath);
        in.close();
        return new Music();
    }
}
