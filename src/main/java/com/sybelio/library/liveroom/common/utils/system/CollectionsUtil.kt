/*
 * Null-tolerant collection helpers: emptiness checks that count null as empty, joining strings
 * with a separator, and copying a JSON array into a list of strings.
 */
package com.sybelio.library.liveroom.common.utils.system

import org.json.JSONArray

object CollectionsUtil {

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean {
        return collection != null && !collection.isEmpty()
    }

    @JvmStatic
    fun join(collection: Collection<String>, split: String?): String {
        val buffer = StringBuffer()
        for (i in collection) {
            // The separator goes in only once the buffer holds text, so ["a","b"] joined with ","
            // gives "a,b".
            if (buffer.isNotEmpty()) {
                buffer.append(split)
            }
            buffer.append(i)
        }
        return buffer.toString()
    }

    @JvmStatic
    fun jsonArrayStringToListString(jsonArray: JSONArray?): List<String> {
        val list: MutableList<String> = ArrayList()
        // A null array yields an empty list, not null.
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                // optString turns non-string entries into text, so a number 5 is stored as "5".
                val str = jsonArray.optString(i)
                list.add(str)
            }
        }
        return list
    }
}
