/*
 * Holds a host string, a list of path strings, a string map of extras and integer interval, start
 * time and cell sizes. fromJson, also reachable as parse, fills them from a JSON object, and
 * reset, also reachable as clear, empties them all.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import org.json.JSONObject

public class SpriteInfo {
    @JvmField
    public var host: String? = null
    @JvmField
    public var path: MutableList<String> = ArrayList()
    @JvmField
    public var extras: MutableMap<String, String> = HashMap()
    @JvmField
    public var interval: Int = 0

    public var startTime: Int = 0

    @JvmField
    public var cellWidth: Int = 0
    @JvmField
    public var cellHeight: Int = 0

    public fun parse(jsonObject: JSONObject) = fromJson(jsonObject)

    public fun clear() = reset()

    public fun reset() {
        host = null
        path.clear()
        extras.clear()
        interval = 0
        startTime = 0
        cellWidth = 0
        cellHeight = 0
    }

    /**
     * Missing keys give "" for host and 0 for the integers. path is cleared first so reparsing
     * does not append, but extras is left untouched.
     */
    public fun fromJson(jsonObject: JSONObject): Unit {
        host = jsonObject.optString("host")
        path.clear()
        jsonObject.optJSONArray("path")?.apply {
            val length = length()
            for (i in 0 until length) {
                val pathString = optString(i)
                path.add(pathString)
            }
        }
        interval = jsonObject.optInt("interval")
        startTime = jsonObject.optInt("start_time")
        cellWidth = jsonObject.optInt("cell_width")
        cellHeight = jsonObject.optInt("cell_height")

    }

}
