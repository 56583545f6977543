/*
 * Reads class praise records from a JSON array and places each one at its related_at time under a
 * fresh random key. It turns InterInfo records into PlaybackPraiseGroupInfo, and is offered on
 * screen types of 1 and up unless green screen is on.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackPraiseGroupInfo
import org.json.JSONArray
import java.util.UUID

class ClassPraiseRecordLoader : KeyedPlaybackLoader<PlaybackPraiseGroupInfo>() {

    override fun getTypeKey(): String = PlaybackPraiseGroupInfo.typeName

    override fun getDisplayName() = "班级表扬"

    override fun isAvailable(deviceScreenType: Int) =
        deviceScreenType >= 1 && !LiveCourseGlobalConfig.isGreenScreen()

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i)
                // The time comes from related_at rather than offset_time, and reads as 0 when the
                // field is absent.
                val time = item.optLong("related_at")
                saveByOffset(UUID.randomUUID().toString(), time, item)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackPraiseGroupInfo = PlaybackPraiseGroupInfo(info)
}
