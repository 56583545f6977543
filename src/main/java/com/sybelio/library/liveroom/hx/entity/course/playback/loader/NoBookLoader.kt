/*
 * Builds time ranges for nobook experiments from a JSON array. Each item's start and stop offsets,
 * plus the experimentation_id from its nested data object, are handed to saveRange, and InterInfo
 * records become PlaybackNobookInfo. The type, sync and remove names are all nobook_info, and
 * every screen type is accepted.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackNobookInfo
import org.json.JSONArray

class NoBookLoader : RangedPlaybackLoader<PlaybackNobookInfo>() {

    override fun getTypeKey() = "nobook_info"

    override fun getSyncType() = getTypeKey()

    override fun getRemoveType() = getTypeKey()

    override fun getDisplayName() = "nobook"

    override fun isAvailable(deviceScreenType: Int) = true

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                // Each bound reads as 0 when its field is missing, so an item that lacks both is
                // saved as a range from 0 to 0.
                val startOffsetTime = jsonObject.optLong("nobook_start_offset_time")
                val stopOffsetTime = jsonObject.optLong("nobook_stop_offset_time")
                // A missing "data" object is null here, so the id falls back to an empty
                // string.
                val data = jsonObject.optJSONObject("data")
                val experimentationId = data?.optString("experimentation_id") ?: ""
                saveRange(experimentationId, startOffsetTime, stopOffsetTime, jsonObject)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackNobookInfo = PlaybackNobookInfo(info)
}
