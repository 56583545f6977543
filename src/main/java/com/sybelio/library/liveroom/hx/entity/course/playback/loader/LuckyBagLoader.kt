/*
 * Turns each lucky bag item in a JSON array into two saved entries: one at its offset_time and one
 * at a derived end time. The processedKeys set holds the start and end pairs already handled, so a
 * later item with the same pair is skipped. The type, sync and remove names all come from
 * PlaybackLuckyBagPublishInfo.tag. The loader is offered on three-screen or small-class setups,
 * whatever the screen type.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackLuckyBagPublishInfo
import org.json.JSONArray

class LuckyBagLoader : IntervalPlaybackInfoLoader<PlaybackLuckyBagPublishInfo>() {

    override fun getSyncType() = getTypeKey()

    override fun getTypeKey(): String = PlaybackLuckyBagPublishInfo.tag

    override fun getRemoveType() = getTypeKey()

    override fun getDisplayName() = "福袋"

    override fun isAvailable(deviceScreenType: Int) = LiveCourseGlobalConfig.isThreeScreen() || LiveCourseGlobalConfig.isSmallClass()

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            val size = it.length()
            for (i in 0 until size) {
                val jsonObject = it.optJSONObject(i)
                val offsetTime = jsonObject.optLong("offset_time")
                // optInt already yields 0 for a missing field, so each countdown adds nothing when
                // absent.
                val countdown = jsonObject?.optInt("countdown") ?: 0
                val endCountdown = jsonObject?.optInt("end_countdown") ?: 0
                // For example, offset_time 100, countdown 30 and end_countdown 10 give an end time
                // of 140.
                val endOffsetTime = offsetTime + countdown + endCountdown
                val luckyBagId = jsonObject.optString("lucky_bag_id")
                // Each start/end time pair is saved only once
                val pairKey = "${offsetTime}_${endOffsetTime}"
                if (!processedKeys.contains(pairKey)) {
                    processedKeys.add(pairKey)
                    // The start entry is saved with 1 and the end entry with 2. Both entries carry
                    // the same id and JSON object.
                    saveInfo(1, getTypeKey(), offsetTime, luckyBagId, jsonObject)
                    saveInfo(2, getTypeKey(), endOffsetTime, luckyBagId, jsonObject)
                }
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackLuckyBagPublishInfo = PlaybackLuckyBagPublishInfo(info)
}
