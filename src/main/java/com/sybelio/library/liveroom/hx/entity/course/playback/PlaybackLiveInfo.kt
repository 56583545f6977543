/*
 * Holds the live id and knowledge points of one playback. Parsing reads `live_id` and appends each
 * entry of the `data` array to `exercises`; `answers` is never filled here. `allPoints` and
 * `matchedPoints` return these same lists, not copies.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import org.json.JSONObject

class PlaybackLiveInfo {
    var liveId: String? = null
    var timestamp: Long? = null
    @JvmField
    var exercises: ArrayList<Knowledge> = ArrayList()
    @JvmField
    var answers: ArrayList<Knowledge> = ArrayList()

    /**
     * Every knowledge point of the playback (exercises) and those matched to a page (answers).
     */
    val allPoints: ArrayList<Knowledge> get() = exercises
    val matchedPoints: ArrayList<Knowledge> get() = answers

    fun parse(jsonObject: JSONObject) = parseJSON(jsonObject)

    fun clear() = reset()

    /**
     * `timestamp` becomes 0L here rather than null, even though it starts out null.
     */
    fun reset() {
        liveId = null
        timestamp = 0L
        exercises.clear()
        answers.clear()
    }

    /**
     * Entries are appended without clearing, so reparsing without calling `reset()` first
     * duplicates points. An element that is not an object makes the cast throw.
     */
    fun parseJSON(jsonObject: JSONObject) {
        liveId = jsonObject.optString("live_id")
        val array = jsonObject.optJSONArray("data")
        if (array != null) {
            val size = array.length()
            for (i in 0 until size){
                val obj = array.optJSONObject(i) as JSONObject
                val knowledge = Knowledge.fromJson(obj)
                exercises.add(knowledge)
            }
        }
    }
}
