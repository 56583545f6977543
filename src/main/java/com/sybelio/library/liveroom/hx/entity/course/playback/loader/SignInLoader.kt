/*
 * Reads contract sign-up start events from playback JSON and saves each one through the keyed
 * loader base, keyed by its special_award_id at its offset time. It is enabled in three-screen or
 * small-class mode.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackContractSignUpStartInfo
import org.json.JSONArray

/**
 * 开启签约
 */
class SignInLoader : KeyedPlaybackLoader<PlaybackContractSignUpStartInfo>() {
    override fun dataSaveKey(): String = PlaybackContractSignUpStartInfo.signUpType

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        if (array == null) {
            return
        }
        val len = array.length()
        for (i in 0 until len) {
            val jsonObject = array.optJSONObject(i)
            // An absent offset_time reads as 0.
            val offsetTime = jsonObject.optLong("offset_time")
            // The key comes from special_award_id, the same field AwardPoolLoader reads, while
            // dataSaveKey gives a different save type, signUpType.
            val specialAwardId = jsonObject.optString("special_award_id")
            saveByOffset("$specialAwardId", offsetTime, jsonObject)
        }
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackContractSignUpStartInfo {
        return PlaybackContractSignUpStartInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "开启签约"
    }

    override fun checkLoader(version: Int): Boolean {
        return LiveCourseGlobalConfig.isThreeScreen() || LiveCourseGlobalConfig.isSmallClass()
    }


}
