/*
 * Reads stake award pool draw events from playback JSON. Each event is saved through the keyed
 * loader base, keyed by its special_award_id at its offset time. Stored rows come back as
 * PlaybackContractSignUpRewardInfo via covertInterInfo. The loader is enabled only in three-screen
 * or small-class mode, whatever the version.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackContractSignUpRewardInfo
import org.json.JSONArray

/**
 * 押注奖池开奖
 */
class AwardPoolLoader : KeyedPlaybackLoader<PlaybackContractSignUpRewardInfo>() {
    override fun dataSaveKey(): String = PlaybackContractSignUpRewardInfo.stakeRewardType

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        if (array == null) {
            return
        }
        val len = array.length()
        for (i in 0 until len) {
            val jsonObject = array.optJSONObject(i)
            // optLong yields 0 when offset_time is absent, so such an entry is saved at offset 0.
            val offsetTime = jsonObject.optLong("offset_time")
            val specialAwardId = jsonObject.optString("special_award_id")
            saveByOffset("$specialAwardId", offsetTime, jsonObject)
        }
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackContractSignUpRewardInfo {
        return PlaybackContractSignUpRewardInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "押注奖池开奖"
    }

    override fun checkLoader(version: Int): Boolean {
        return LiveCourseGlobalConfig.isThreeScreen() || LiveCourseGlobalConfig.isSmallClass()
    }

}
