/*
 * Reads and writes single values in one private preferences file, app_preferences, which is
 * fetched again through the App instance on every call.
 */
package com.zenlenix.f.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlenix.f.frame.App;

/**
 * The app's shared preferences.
 */
public class PreferenceUtil {

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // A missing key reads as 0, the same as a stored 0; getBoolean and getString likewise fall
        // back to false and null.
        return preferences().getInt(key, 0);
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
