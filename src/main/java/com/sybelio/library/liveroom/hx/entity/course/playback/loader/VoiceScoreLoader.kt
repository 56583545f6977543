/*
 * Reads voice scoring records and saves each one as a range keyed by question_id through the
 * ranged loader base. Each JSON element carries both its start and stop offsets. The loader is
 * enabled for every version and mode.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackVoiceInfo
import org.json.JSONArray

/**
 * @Deception: 语音打分
 */
class VoiceScoreLoader : RangedPlaybackLoader<PlaybackVoiceInfo>() {
    override fun dataSaveKey(): String = "voice_info"

    /**
     * The start, end and save keys are all voice_info, because one element carries both ends of
     * the range.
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
            val startOffsetTime = jsonObject.optLong("voice_start_offset_time")
            val stopOffsetTime = jsonObject.optLong("voice_stop_offset_time")
            val dataObject = jsonObject.optJSONObject("data")
            val questionId = dataObject.optString("question_id")
            // The saved payload is the nested data object, not the outer element that holds the
            // offsets.
            saveRange(questionId, startOffsetTime, stopOffsetTime, dataObject)
        }
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackVoiceInfo {
        return PlaybackVoiceInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "语音打分"
    }

    override fun checkLoader(version: Int): Boolean {
        return true
    }


}
