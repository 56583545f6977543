package com.sybelio.library.storage4h5;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybelio.utils.ContextProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pages' local storage, kept in the app's preferences so it outlives the web view. Each call
 * takes JSON ({"key": .., "value": ..}); get answers the stored value ("" when there is none), the
 * others answer "true" when they changed the storage and "false" for malformed input.
 */
public class H5StorageBridge {
    private static final String PREFS = "h5_local_storage";

    /**
     * Looked up on every call. The platform hands back the same preferences object for the same
     * name.
     */
    private SharedPreferences prefs() {
        return ContextProvider.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(String content) throws JSONException {
        return new JSONObject(content).getString("key");
    }

    public String localStorageGet(String content) {
        try {
            // A missing "key" throws JSONException, so it answers "" just like an absent value.
            return prefs().getString(key(content), "");
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    public String localStorageSet(String content) {
        try {
            JSONObject json = new JSONObject(content);
            // optString gives "" when "value" is missing, so a set without a value stores an empty
            // string. apply writes in the background, so "true" does not mean the data is on disk.
            prefs().edit().putString(json.getString("key"), json.optString("value")).apply();
            return "true";
        } catch (JSONException | NullPointerException e) {
            return "false";
        }
    }

    public String localStorageRemove(String content) {
        try {
            // Answers "true" even when the key was never stored.
            prefs().edit().remove(key(content)).apply();
            return "true";
        } catch (JSONException | NullPointerException e) {
            return "false";
        }
    }

    public String localStorageClear(String content) {
        // The argument is never read; any content clears every stored value.
        prefs().edit().clear().apply();
        return "true";
    }
}
