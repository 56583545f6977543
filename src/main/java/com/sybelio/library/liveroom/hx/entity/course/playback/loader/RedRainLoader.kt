package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackRedRainInfo
import org.json.JSONArray

/**
 * Loads red rain entries keyed by red_rain_id through the shared interval parser. They are offered
 * only for type 1 or above in a small-class course, with the stop event used for sync and the
 * start event for remove.
 */
class RedRainLoader : IntervalPlaybackInfoLoader<PlaybackRedRainInfo>() {
    override fun getTypeKey(): String =
        PlaybackRedRainInfo.infoType

    override fun parseArray(dataKey: String, array: JSONArray?) {
        // As with red packets, one offset_time field serves as both start and end.
        parseIntervalJSON(dataKey, "red_rain_id", "offset_time", "offset_time", array)
    }

    override fun createInfo(interInfo: InterInfo): PlaybackRedRainInfo {
        return PlaybackRedRainInfo(interInfo)
    }

    override fun isAvailable(type: Int): Boolean {
        return 1 <= type && LiveCourseGlobalConfig.isSmallClass()
    }

    override fun getSyncType(): String =
        "small_class_red_rain_stop"
    override fun getRemoveType(): String =
        "small_class_red_rain_start"

    override fun getDisplayName(): String =
        "红包雨"
}
