/*
 * Null-tolerant helpers that walk a JSONArray by index: a null receiver yields an empty list or no
 * callback. Each element is read with an opt getter, so a mismatched entry becomes that getter's
 * default instead of throwing.
 */
package com.sybelio.library.liveroom.hx.utils

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.forEachObject(action: (JSONObject) -> Unit) {
    if (this == null) return
    val size = this.length()
    for (i in 0 until size) {
        action(this.optJSONObject(i))
    }
}

fun JSONArray?.toDoubleList(): List<Double> {
    val list = ArrayList<Double>()
    if (this == null) return list
    val size = this.length()
    for (i in 0 until size) {
        // A non-numeric entry becomes NaN; for example [1.5, "x"] gives [1.5, NaN].
        list.add(this.optDouble(i))
    }
    return list
}

fun JSONArray?.toIntList(): List<Int> {
    val list = ArrayList<Int>()
    if (this == null) return list
    val size = this.length()
    for (i in 0 until size) {
        // Numbers are truncated and unreadable entries give 0, so [2.9, "x"] gives [2, 0].
        list.add(this.optInt(i))
    }
    return list
}

fun JSONArray?.toObjectList(): List<Any> {
    val list = ArrayList<Any>()
    if (this == null) return list
    val size = this.length()
    for (i in 0 until size) {
        list.add(this.opt(i))
    }
    return list
}

fun JSONArray?.toLongList(): List<Long> {
    val list = ArrayList<Long>()
    if (this == null) return list
    val size = this.length()
    for (i in 0 until size) {
        list.add(this.optLong(i))
    }
    return list
}

fun JSONArray?.toStringList(): List<String> {
    val list = ArrayList<String>()
    if (this == null) return list
    val size = this.length()
    for (i in 0 until size) {
        // Non-string values are turned into text, so 5 becomes "5".
        list.add(this.optString(i))
    }
    return list
}

fun JSONArray?.forEachIndexed(action: (Int, JSONObject) -> Unit) {
    if (this == null) return
    val size = this.length()
    for (i in 0 until size) {
        action(i, this.optJSONObject(i))
    }
}

fun JSONArray?.toBooleanList(): List<Boolean> {
    val list = ArrayList<Boolean>()
    if (this == null) return list
    val size = this.length()
    for (i in 0 until size) {
        // Entries that are neither a boolean nor a true/false string give false.
        list.add(this.optBoolean(i))
    }
    return list
}
