/*
 * Reads one-tap teacher praise events from a JSON array and stores each one at its offset_time,
 * keyed by its question_id. It turns InterInfo records into PlaybackPraiseInfo, and is offered on
 * screen types of 1 and up when green screen is off.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackPraiseInfo
import org.json.JSONArray

class TeacherPraiseLoader : KeyedPlaybackLoader<PlaybackPraiseInfo>() {

    override fun getTypeKey(): String = PlaybackPraiseInfo.getEventName()

    override fun getDisplayName() = "老师一键表扬"

    override fun isAvailable(deviceScreenType: Int) =
        deviceScreenType >= 1 && !LiveCourseGlobalConfig.isGreenScreen()

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                val offset = item.optLong("offset_time")
                // Items with the same question_id share a key. A missing question_id gives an
                // empty string, so all such items share that one key.
                val questionId = item.optString("question_id")
                saveByOffset(questionId, offset, item)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackPraiseInfo = PlaybackPraiseInfo(info)
}
