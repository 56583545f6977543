/*
 * Reads individual praise events from a JSON array and stores each one at its related_at time,
 * keyed by its question_id. It turns InterInfo records into PlaybackPraiseStudentInfo, and is
 * offered on screen types of 1 and up when green screen is off.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackPraiseStudentInfo
import org.json.JSONArray

class PersonalPraiseLoader : KeyedPlaybackLoader<PlaybackPraiseStudentInfo>() {

    override fun getTypeKey(): String = PlaybackPraiseStudentInfo.getEventName()

    override fun getDisplayName() = "个人表扬"

    override fun isAvailable(deviceScreenType: Int) =
        deviceScreenType >= 1 && !LiveCourseGlobalConfig.isGreenScreen()

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                val time = item.optLong("related_at")
                // Unlike the class praise loader, the key is the question id. Items that share a
                // question_id, or that all lack one and get an empty string, share a key.
                val questionId = item.optString("question_id")
                saveByOffset(questionId, time, item)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackPraiseStudentInfo = PlaybackPraiseStudentInfo(info)
}
