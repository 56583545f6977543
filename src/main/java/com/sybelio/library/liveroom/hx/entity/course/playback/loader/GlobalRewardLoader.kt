/*
 * Stores whole-class reward events from a JSON array as point records. It keeps only rewards meant
 * for everyone or for the current course group, and the token is reward_id.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.RewardEveryoneInfo

import org.json.JSONArray

/**
 * 全员奖励的回放
 */
class GlobalRewardLoader : KeyedPlaybackLoader<RewardEveryoneInfo>() {
    override fun getTypeKey(): String = RewardEveryoneInfo.eventType

    override fun parseArray(dataKey: String, data: JSONArray?) {
        data?.let {
            repeat(it.length()) { i ->
                val item = it.optJSONObject(i)
                val offsetTime = item.optLong("offset_time")
                val rewardId = item.optString("reward_id")
                // A missing group_id reads as 0, so that reward is kept. Group_id 3 is kept only
                // if the course groupId is "3", and group_id 5 is dropped for that course.
                val groupId = item?.optInt("group_id") ?: 0
                if (groupId == 0 || groupId.toString() == LiveCourseGlobalConfig.COURSE_DATA.groupId) {
                    saveByOffset(rewardId, offsetTime, item)
                }
            }
        }
    }

    override fun createInfo(interInfo: InterInfo): RewardEveryoneInfo {
        return RewardEveryoneInfo(interInfo)
    }

    override fun isAvailable(type: Int): Boolean {
        // Applies to course types 1 and above, except in green-screen mode.
        return type >= 1 && !LiveCourseGlobalConfig.isGreenScreen()
    }

    override fun getDisplayName(): String = "全体奖励"
}
