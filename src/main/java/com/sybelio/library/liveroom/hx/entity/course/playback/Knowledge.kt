package com.sybelio.library.liveroom.hx.entity.course.playback

import org.json.JSONObject

/**
 * A knowledge point of a playback: a courseware page (page_id, page) shown at a time of the video
 * (time, seconds). Its title and image are the page's text and thumbnail once the page is matched.
 */
class Knowledge {
    @JvmField
    var pageId: String? = null
    @JvmField
    var page: Int = 0
    @JvmField
    var time: Int = 0
    @JvmField
    var title: String? = null
    @JvmField
    var imageUrl: String? = null

    /**
     * text and thumbnail are other names for title and imageUrl. Reading or writing either name
     * touches the same field.
     */
    var text: String?
        get() = title
        set(value) {
            title = value
        }

    var thumbnail: String?
        get() = imageUrl
        set(value) {
            imageUrl = value
        }

    companion object {
        @JvmStatic
        fun fromJson(jsonObject: JSONObject): Knowledge {
            val knowledge = Knowledge()
            // Missing keys give defaults instead of throwing. fromJson never sets title or
            // imageUrl, so both stay null until the page is matched.
            knowledge.pageId = jsonObject.optString("page_id")
            knowledge.page = jsonObject.optInt("page")
            knowledge.time = jsonObject.optInt("time")
            return knowledge
        }
    }
}
