/*
 * Stores each read-aloud sentence entry from a JSON array as a time range keyed by its question
 * id. Sync and remove events share the loader's own type key.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackReadSentenceInfo
import org.json.JSONArray

class ReadSentenceLoader : RangedPlaybackLoader<PlaybackReadSentenceInfo>() {
    override fun getSyncType(): String =
        getTypeKey()

    override fun getRemoveType(): String =
        getTypeKey()

    /**
     * Each element gives its start and stop offsets and a data object, and that object's
     * question_id names the saved range. A null array saves nothing.
     */
    override fun parseArray(dataKey: String, array: JSONArray?) {
        array?.let {
            val length = it.length()
            for (i in 0 until length) {
                val obj = it.optJSONObject(i)
                val start = obj.optLong("read_start_offset_time")
                val end = obj.optLong("read_stop_offset_time")
                val data = obj.optJSONObject("data")
                val questionId = data.optString("question_id")
                saveRange(questionId, start, end, data)
            }
        }
    }

    override fun createInfo(interInfo: InterInfo): PlaybackReadSentenceInfo {
        return PlaybackReadSentenceInfo(interInfo)
    }

    /**
     * Offered for every type value, while the red packet and red rain loaders need type 1 or
     * above.
     */
    override fun isAvailable(type: Int): Boolean {
        return true
    }

    override fun getTypeKey(): String =
        "readsentence_info"
    override fun getDisplayName(): String =
        "朗读提"
}
