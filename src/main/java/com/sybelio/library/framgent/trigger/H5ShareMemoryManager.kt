package com.sybelio.library.framgent.trigger

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Values that pages share with each other while the app runs, kept in memory only.
 */
object H5ShareMemoryManager {
    private val memory = ConcurrentHashMap<String, String>()

    /** The value stored under [key], or null. */
    fun memoryGet(key: String?): String? {
        if (key == null) return null
        return memory[key]
    }

    /** Stores {"key": .., "value": ..}; a missing value removes the key. */
    fun memorySet(jsonStr: String?) {
        // A null string does nothing; text that is not valid JSON throws JSONException to the
        // caller.
        val json = JSONObject(jsonStr ?: return)
        val key = json.optString("key")
        // A missing or empty "key" leaves the map unchanged.
        if (key.isEmpty()) return
        if (json.has("value") && !json.isNull("value")) {
            // Non-string values are kept in their toString form, e.g. 3 becomes "3" and an object
            // becomes its JSON text.
            memory[key] = json.get("value").toString()
        } else {
            memory.remove(key)
        }
    }

    fun clear() {
        memory.clear()
    }
}
