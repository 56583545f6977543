/*
 * Builds time ranges for examinations from a JSON array. Each item's exam start and stop offsets,
 * plus the examination_id from its nested data object, are passed to saveRange, and InterInfo
 * records become PlaybackExaminationInfo. The type, sync and remove names are all
 * examination_info, and isAvailable accepts any screen type.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackExaminationInfo
import org.json.JSONArray

class ExaminationLoader : RangedPlaybackLoader<PlaybackExaminationInfo>() {

    override fun getTypeKey() = "examination_info"

    override fun getSyncType() = getTypeKey()

    override fun getRemoveType() = getTypeKey()

    override fun getDisplayName() = "维纳斯"

    override fun isAvailable(deviceScreenType: Int) = true

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                // Both bounds are read as 0 when their fields are absent, so an item without
                // exam_stop_offset_time is saved with a stop of 0.
                val startOffsetTime = jsonObject.optLong("exam_start_offset_time")
                val stopOffsetTime = jsonObject.optLong("exam_stop_offset_time")
                // A missing "data" object gives null here, so the id falls back to an empty string.
                val data = jsonObject.optJSONObject("data")
                val examinationId = data?.optString("examination_id") ?: ""
                saveRange(examinationId, startOffsetTime, stopOffsetTime, jsonObject)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackExaminationInfo = PlaybackExaminationInfo(info)
}
