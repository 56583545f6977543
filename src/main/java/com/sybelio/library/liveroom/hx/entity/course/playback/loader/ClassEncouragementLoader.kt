/*
 * Reads class encouragement playback events from a JSON array and stores each one at its
 * offset_time under a fresh random key. It turns InterInfo records into
 * PlaybackEncourageGroupInfo, and is offered only on screen types of 1 or more when green screen
 * is off.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackEncourageGroupInfo
import org.json.JSONArray
import java.util.UUID

class ClassEncouragementLoader : KeyedPlaybackLoader<PlaybackEncourageGroupInfo>() {

    override fun getTypeKey(): String = PlaybackEncourageGroupInfo.broadcastName

    override fun getDisplayName() = "班级表扬鼓励"

    override fun isAvailable(deviceScreenType: Int) =
        deviceScreenType >= 1 && !LiveCourseGlobalConfig.isGreenScreen()

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                val offsetTime = jsonObject.optLong("offset_time")
                // A new UUID for each item means two items with the same offset_time get separate
                // keys, so neither replaces the other.
                saveByOffset(UUID.randomUUID().toString(), offsetTime, jsonObject)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackEncourageGroupInfo = PlaybackEncourageGroupInfo(info)
}
