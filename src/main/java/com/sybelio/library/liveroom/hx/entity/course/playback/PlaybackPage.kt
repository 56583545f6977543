/*
 * Builds a playback page entry with page number, text and thumbnail from JSON, as public fields.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import org.json.JSONObject

class PlaybackPage {
    @JvmField
    var page: Int? = null
    @JvmField
    var text: String? = ""
    @JvmField
    var thumbnail: String? = null

    companion object {

        @JvmStatic
        fun fromJson(jsonObject: JSONObject): PlaybackPage {
            val page = PlaybackPage()
            // optInt yields 0 for a missing key, so page is never null after fromJson.
            page.page = jsonObject.optInt("page")
            // optString yields an empty string, not null, for missing keys, so text and thumbnail
            // end up empty.
            page.text = jsonObject.optString("text")
            page.thumbnail = jsonObject.optString("thumbnail")
            return page
        }
    }
}
