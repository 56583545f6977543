/*
 * Typed get and put wrappers over one private SharedPreferences file, fetched from the application
 * context on every call. Writes go through apply, so the value is readable at once and is saved to
 * disk in the background. The getters without a default return 0, false or an empty string, and
 * the put overloads pass on to the typed setters.
 */
package com.sybelio.library.liveroom.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybelio.utils.ContextProvider;

/**
 * 直播间的本地存储 (SharedPreferences)
 */
public class SharedReferences {

    private static final String NAME = "live_room_shared_references";

    private SharedPreferences prefs() {
        // Every call asks for the same named file, so all methods read and write one store.
        return ContextProvider.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, long value) {
        putLong(key, value);
    }

    public void remove(String key) {
        // Removing a key that is not present leaves the store unchanged.
        prefs().edit().remove(key).apply();
    }
}
