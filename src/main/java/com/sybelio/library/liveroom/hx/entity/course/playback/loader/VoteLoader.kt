/*
 * Reads answer-device vote records and saves them through the ranged loader base as ranges keyed
 * by question_id. Each record carries its start and stop offsets plus a nested data object. The
 * loader is enabled for every version and mode.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackVoteInfo
import org.json.JSONArray

/**
 * 加载答题器
 */
class VoteLoader : RangedPlaybackLoader<PlaybackVoteInfo>() {
    override fun dataSaveKey(): String = "vote_info"

    /**
     * All three keys are vote_info, because each element holds both ends of its range.
     */
    override fun dataEndKey(): String = dataSaveKey()

    override fun dataStartKey(): String = dataSaveKey()

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        if (array == null) {
            return
        }
        val len = array.length()
        for (i in 0 until len) {
            val jsonObject = array.optJSONObject(i)
            val startOffsetTime = jsonObject.optLong("vote_start_offset_time")
            val stopOffsetTime = jsonObject.optLong("vote_stop_offset_time")
            val dataObject = jsonObject.optJSONObject("data")
            val questionId = dataObject.optString("question_id")
            // entries of type 6 are not saved
            val type = dataObject.optInt("type")
            if (type == 6) {
                continue
            }
            saveRange(questionId, startOffsetTime, stopOffsetTime, dataObject)
        }
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackVoteInfo {
        return PlaybackVoteInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "答题器"
    }

    override fun checkLoader(version: Int): Boolean {
        return true
    }

}
