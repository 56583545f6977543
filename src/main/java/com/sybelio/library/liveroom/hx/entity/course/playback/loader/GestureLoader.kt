/*
 * Builds time ranges for gesture questions from a JSON array. Each item's start_offset and
 * stop_offset, plus the question_id from its data object, go to saveRange, and InterInfo records
 * become PlaybackGestureInfo. The type, sync and remove names are all gesture_info.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackGestureInfo
import org.json.JSONArray

class GestureLoader : RangedPlaybackLoader<PlaybackGestureInfo>() {

    override fun getTypeKey() = "gesture_info"

    override fun getSyncType() = getTypeKey()

    override fun getRemoveType() = getTypeKey()

    override fun getDisplayName() = "手势识别"

    /**
     * The screen type is ignored here; the small-class setting alone decides.
     */
    override fun isAvailable(deviceScreenType: Int) = LiveCourseGlobalConfig.isSmallClass()

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                // These fields are named start_offset and stop_offset, unlike the longer names the
                // other ranged loaders read; a missing field gives 0.
                val startOffsetTime = jsonObject.optLong("start_offset")
                val stopOffsetTime = jsonObject.optLong("stop_offset")
                val data = jsonObject.optJSONObject("data")
                // question_id sits inside "data". A missing "data" object gives an empty id.
                val questionId = data?.optString("question_id") ?: ""
                saveRange(questionId, startOffsetTime, stopOffsetTime, jsonObject)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackGestureInfo = PlaybackGestureInfo(info)
}
