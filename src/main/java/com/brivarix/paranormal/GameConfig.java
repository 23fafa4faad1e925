/*
 * Holds app-wide static settings (camera size, lighting z-index, preferences name, debug flag)
 * plus a mutable ad-loaded flag read and written through two accessors.
 */
package com.brivarix.paranormal;

public class GameConfig {

    public static final int LIGHTING_Z_INDEX = 800;
    public static boolean IS_AD_LOADED = false;
    public static boolean DEBUG = false;
    public static int CAMERA_WIDTH = 800;
    public static int CAMERA_HEIGHT = 480;
    public static String GAME_PREFERENCES = "ParanormalPrefs";


    public static boolean isAdLoaded() {
        return IS_AD_LOADED;
    }

    public static void setAdLoaded(boolean isLoaded) {
        IS_AD_LOADED = isLoaded;
    }
}
