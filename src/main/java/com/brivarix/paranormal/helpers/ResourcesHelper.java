/*
 * Reads localized strings through the activity held by GameRegistry. getRandomSceneMessage picks
 * one of the five scene message ids with equal odds.
 */
package com.brivarix.paranormal.helpers;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.R;

import java.util.Random;

public class ResourcesHelper {

    private static final Random generator = new Random();

    public static String getRandomSceneMessage() {
        // nextInt(length) returns 0 to 4 here, so every index is valid.
        return getMessage(randomSceneMessages[generator.nextInt(randomSceneMessages.length)]);
    }

    public static String getMessage(Integer resourceId) {
        return GameRegistry.getInstance().getActivity().getResources().getString(resourceId);
    }

    private static final int[] randomSceneMessages = new int[] {
            R.string.scene_random_msg1,
            R.string.scene_random_msg2,
            R.string.scene_random_msg3,
            R.string.scene_random_msg4,
            R.string.scene_random_msg5
    };

}
