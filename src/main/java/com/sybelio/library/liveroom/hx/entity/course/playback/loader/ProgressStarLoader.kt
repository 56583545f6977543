/*
 * Stores progress-star events from a JSON array as point records, and only for small-class courses
 * of type 1 and above.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SmallAfterPraiseInfo

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 进步之星的回放
 */
class ProgressStarLoader : KeyedPlaybackLoader<SmallAfterPraiseInfo>() {
    override fun getTypeKey(): String = SmallAfterPraiseInfo.eventType

    fun saveObject(item: JSONObject?) {
        if (item == null) return
        // A missing offset_time becomes 0. The token is the type key rather than an item id, so
        // stored events differ only by offset, and a second event at the same offset is dropped.
        val offsetTime = item.optLong("offset_time", 0)
        saveByOffset(getTypeKey(), offsetTime, item)
    }

    override fun createInfo(interInfo: InterInfo): SmallAfterPraiseInfo {
        return SmallAfterPraiseInfo(interInfo)
    }

    override fun isAvailable(type: Int): Boolean {
        return type >= 1 && LiveCourseGlobalConfig.isSmallClass()
    }

    @Throws(JSONException::class)
    override fun parseArray(dataKey: String, data: JSONArray?) {
        data?.let {
            repeat(it.length()) { i ->
                val item = it.get(i) as? JSONObject
                saveObject(item)
            }
        }
    }

    override fun getDisplayName(): String = "MVP/进步之星"
}
