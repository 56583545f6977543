/*
 * Holds one user's playback offsets for a live: `parseJSON` reads the live id, user id and user
 * type, then appends each entry of `offsets`. `reset()` returns the fields to their initial values
 * and empties the list.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import org.json.JSONObject

class PlaybackUserOffsets {
    var liveId: String? = null
    var userId: String? = null
    var userType: Int = 0
    @JvmField
    var offsets: ArrayList<PlaybackOffset>? = ArrayList()

    fun parse(jsonObject: JSONObject) = parseJSON(jsonObject)

    fun clear() = reset()

    fun reset() {
        liveId = null
        userId = null
        userType = 0
        offsets?.clear()
    }

    /**
     * A missing id gives an empty string and a missing user type gives 0. Offsets are appended, so
     * call `reset()` first when reparsing, and a null `offsets` list makes the `!!` throw.
     */
    fun parseJSON(jsonObject: JSONObject) {
        liveId = jsonObject.optString("live_id")
        userId = jsonObject.optString("user_id")
        userType = jsonObject.optInt("user_type")
        val array = jsonObject.optJSONArray("offsets")
        if (array != null) {
            val size = array.length()
            for (i in 0 until size){
                val obj = array.optJSONObject(i) as JSONObject
                val info = PlaybackOffset.fromJson(obj)
                offsets!!.add(info)
            }
        }
    }
}
