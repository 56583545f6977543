/*
 * Stores special-award events from a JSON array as point records, with special_award_id as the
 * token. It applies to course types 1 and above outside green-screen mode.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SpecialAwardInfo

import org.json.JSONArray

/**
 * 特殊奖励的回放
 */
class SpecialRewardLoader : KeyedPlaybackLoader<SpecialAwardInfo>() {
    override fun getTypeKey(): String = SpecialAwardInfo.eventType

    override fun parseArray(dataKey: String, data: JSONArray?) {
        data?.let {
            repeat(it.length()) { i ->
                val item = it.optJSONObject(i)
                val offsetTime = item.optLong("offset_time")
                val specialId = item.optString("special_award_id")
                // No group filter applies here. saveByOffset drops any award at an offset already
                // seen, so two awards at offset 900 are stored once.
                saveByOffset(specialId, offsetTime, item)
            }
        }
    }

    override fun createInfo(interInfo: InterInfo): SpecialAwardInfo {
        return SpecialAwardInfo(interInfo)
    }

    override fun isAvailable(type: Int): Boolean {
        return type >= 1 && !LiveCourseGlobalConfig.isGreenScreen()
    }

    override fun getDisplayName(): String = "特殊奖励"
}
