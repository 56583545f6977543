/*
 * Reads a playback offset from JSON; a missing or non-numeric "offset" key gives zero.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import org.json.JSONObject

class PlaybackOffset {
    @JvmField
    var offset: Int = 0

    companion object {
        @JvmStatic
        fun fromJson(jsonObject: JSONObject): PlaybackOffset {
            val playbackOffset = PlaybackOffset()
            playbackOffset.offset = jsonObject.optInt("offset")
            return playbackOffset
        }
    }
}
