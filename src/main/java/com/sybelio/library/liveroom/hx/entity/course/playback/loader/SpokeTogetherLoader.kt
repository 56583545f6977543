/*
 * Turns speak-together start and stop messages into intervals via parseIntervalJSON, passing
 * spoke_together_id as the id field and offset_time for both time fields. Stored rows come back as
 * SpeakTogetherInfo.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SpeakTogetherInfo
import org.json.JSONArray

class SpokeTogetherLoader : IntervalPlaybackInfoLoader<SpeakTogetherInfo>() {
    override fun dataSaveKey(): String = SpeakTogetherInfo.type

    override fun dataEndKey(): String = "spoke_together_stop"

    override fun dataStartKey(): String = "spoke_together_start"

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        super.parseIntervalJSON(dataKey, "spoke_together_id", "offset_time", "offset_time", array)
    }

    override fun covertInterInfo(interInfo: InterInfo): SpeakTogetherInfo {
        return SpeakTogetherInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "同时发言"
    }

    override fun checkLoader(version: Int): Boolean {
        // Requires version 1 or higher and small-class mode, so version 0 is rejected even in a
        // small class.
        return 1 <= version && LiveCourseGlobalConfig.isSmallClass()
    }
}
