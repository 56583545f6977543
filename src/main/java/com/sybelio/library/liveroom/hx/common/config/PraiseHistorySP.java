/*
 * Wraps one private SharedPreferences file in a lazily created singleton; each call reopens that
 * file by name through the caller's Context, and writes are queued with apply() rather than
 * committed synchronously.
 */
package com.sybelio.library.liveroom.hx.common.config;

import android.content.Context;

public class PraiseHistorySP {

    private static final String SP_NAME = "sp_praise_history";

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds the instance, only on the
     * first getInstance call.
     */
    private static class PraiseHistorySPHolder {
        private static final PraiseHistorySP INSTANCE = new PraiseHistorySP();
    }

    private PraiseHistorySP() {
    }

    public static synchronized PraiseHistorySP getInstance() {
        return PraiseHistorySPHolder.INSTANCE;
    }

    public boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public String getString(Context context, String key) {
        // Returns an empty string, not null, when the key is absent.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Removes every key in this one preference file.
     */
    public void clear(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
