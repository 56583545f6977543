/*
 * Loads red packet entries through the shared interval parser, keyed by question_id. The entries
 * are offered only for type 1 or above in a three-screen course. Sync and remove use separate stop
 * and start event names rather than the type key.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackRedPacketInfo
import org.json.JSONArray

class RedPacketLoader : IntervalPlaybackInfoLoader<PlaybackRedPacketInfo>() {
    override fun getTypeKey(): String =
        PlaybackRedPacketInfo.infoType

    override fun parseArray(dataKey: String, array: JSONArray?) {
        // The same offset_time field name is passed for both the start and the end offset.
        parseIntervalJSON(dataKey, "question_id", "offset_time", "offset_time", array)
    }

    override fun createInfo(interInfo: InterInfo): PlaybackRedPacketInfo {
        return PlaybackRedPacketInfo(interInfo)
    }

    override fun isAvailable(type: Int): Boolean {
        // Both conditions must hold, so type 0 or below, or any layout that is not three-screen,
        // disables red packets.
        return 1 <= type && LiveCourseGlobalConfig.isThreeScreen()
    }

    override fun getSyncType(): String =
        "red_packet_stop"
    override fun getRemoveType(): String =
        "red_packet_start"

    override fun getDisplayName(): String =
        "金币红包"
}
