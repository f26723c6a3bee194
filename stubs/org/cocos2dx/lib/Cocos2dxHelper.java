package org.cocos2dx.lib;

import android.content.SharedPreferences;

/**
 * Stand-in for the Cocos2d-x engine's helper: keeps the game's values in the engine's
 * SharedPreferences file.
 */
public class Cocos2dxHelper {
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";

    private static SharedPreferences prefs() {
        return Cocos2dxActivity.getContext().getSharedPreferences(PREFS_NAME, 0);
    }

    public static boolean getBoolForKey(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void setBoolForKey(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
