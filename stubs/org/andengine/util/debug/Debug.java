// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.util.debug;

import android.util.Log;

/**
 * Debug logging through android.util.Log.
 */
public final class Debug {
    private static final String TAG = "Engine";

    private Debug() {
    }

    public static void d(String pMessage) {
        Log.d(TAG, pMessage);
    }

    public static void e(Throwable pThrowable) {
        Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
    }
}
