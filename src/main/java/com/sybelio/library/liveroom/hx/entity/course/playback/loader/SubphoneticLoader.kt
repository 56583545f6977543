/*
 * Builds time ranges for open-ended voice questions from a JSON array. Each item's subphonetic
 * start and stop offsets and its question_id are handed to saveRange, and InterInfo records become
 * SubjectivePhoneticPlaybackInfo. The type, sync and remove names are all subphonetic_info, and
 * the loader needs a screen type of 1 or more with green screen off.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SubjectivePhoneticPlaybackInfo
import org.json.JSONArray

class SubphoneticLoader : RangedPlaybackLoader<SubjectivePhoneticPlaybackInfo>() {

    override fun getTypeKey() = "subphonetic_info"

    override fun getSyncType() = getTypeKey()

    override fun getRemoveType() = getTypeKey()

    override fun getDisplayName() = "开放式语音题"

    override fun isAvailable(deviceScreenType: Int) =
        deviceScreenType >= 1 && !LiveCourseGlobalConfig.isGreenScreen()

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                // Either bound reads as 0 when its field is missing.
                val startOffsetTime = jsonObject.optLong("subphonetic_start_offset_time")
                val stopOffsetTime = jsonObject.optLong("subphonetic_stop_offset_time")
                // question_id is read from the item itself, not from a nested data object, so a
                // missing field gives an empty string rather than relying on data.
                val questionId = jsonObject.optString("question_id")
                saveRange(questionId, startOffsetTime, stopOffsetTime, jsonObject)
            }
        }
    }

    override fun createInfo(info: InterInfo): SubjectivePhoneticPlaybackInfo = SubjectivePhoneticPlaybackInfo(info)
}
