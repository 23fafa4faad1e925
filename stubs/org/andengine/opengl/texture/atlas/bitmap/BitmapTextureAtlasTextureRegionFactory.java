// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes regions from image files in the assets. A region takes the size of its image, read from
 * the file; the position in the atlas is not kept. A file that is missing or is not an image
 * throws IllegalArgumentException, as it would fail on a phone.
 */
public final class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    /**
     * @param pAssetPath the full path in the assets, e.g. "gfx/door.png"
     */
    public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
        BitmapFactory.Options size = readSize(pContext, pAssetPath);
        return new TextureRegion(pAtlas, size.outWidth, size.outHeight);
    }

    /**
     * Splits the image into pTileColumns x pTileRows equal tiles; a tile is the image's width
     * divided by the columns and its height divided by the rows.
     */
    public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) {
        BitmapFactory.Options size = readSize(pContext, pAssetPath);
        return new TiledTextureRegion(pAtlas, (float) size.outWidth / pTileColumns, (float) size.outHeight / pTileRows, pTileColumns * pTileRows);
    }

    private static BitmapFactory.Options readSize(Context pContext, String pAssetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read image asset " + pAssetPath, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Not an image: asset " + pAssetPath);
        }
        return options;
    }
}
