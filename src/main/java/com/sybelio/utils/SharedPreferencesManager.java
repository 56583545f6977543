/*
 * Reads and writes single values in private SharedPreferences files named by the caller, fetching
 * the context from ContextProvider on every call.
 */
package com.sybelio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名读写 SharedPreferences
 */
public class SharedPreferencesManager {

    private static SharedPreferences get(String name) {
        return ContextProvider.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * An absent key gives defValue.
     */
    public static boolean getBoolean(String name, String key, boolean defValue) {
        return get(name).getBoolean(key, defValue);
    }

    public static String getString(String name, String key, String defValue) {
        return get(name).getString(key, defValue);
    }

    /**
     * Each put applies its own edit, which updates memory at once and writes to disk in the
     * background.
     */
    public static void putBoolean(String name, String key, boolean value) {
        get(name).edit().putBoolean(key, value).apply();
    }

    public static void putInt(String name, String key, int value) {
        get(name).edit().putInt(key, value).apply();
    }

    public static void putString(String name, String key, String value) {
        get(name).edit().putString(key, value).apply();
    }
}
