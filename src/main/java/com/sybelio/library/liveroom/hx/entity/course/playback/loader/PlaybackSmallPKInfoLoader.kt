/*
 * Collects small-class PK start and stop messages from playback JSON into maps keyed by pk_id.
 * parseJSON is called with the message type as dataKey and wraps each entry in a TempData that
 * holds its offset and raw object. The save key and the start key are the same type string.
 * covertInterInfo wraps a stored InterInfo row in PlaybackSmallPKInfo.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackSmallPKInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * 小班课PK
 */
class PlaybackSmallPKInfoLoader : BasePlaybackInfoLoader<PlaybackSmallPKInfo>() {
    /**
     * Names of the JSON fields read from each PK entry.
     */
    val dataId = "pk_id"
    val offset_time_key = "offset_time"
    val actionMap: MutableMap<String, MutableMap<String, TempData>> = HashMap()
    /**
     * Keyed by pk_id, and a later entry with the same id replaces the earlier one: start entries
     * at offsets 10 and 20 for id a leave only offset 20.
     */
    val startMap: MutableMap<String, TempData> = HashMap()
    val stopMap: MutableMap<String, TempData> = HashMap()
    val dataKeys: MutableList<String> = mutableListOf()

    override fun dataEndKey(): String = PlaybackSmallPKInfo.getStopType()

    override fun dataSaveKey(): String = PlaybackSmallPKInfo.getStartType()

    override fun dataStartKey(): String = PlaybackSmallPKInfo.getStartType()

    override fun dataActionKey(): String = PlaybackSmallPKInfo.getResultType()

    fun loadActionData(jsonArray: JSONArray?) {
    }

    fun syncSaveAllData() {
    }

    /**
     * Labels for the three PK message types, keyed by the same type strings that the start, stop
     * and action keys return.
     */
    override fun titles(): Map<String, String> {
        return mapOf(
                PlaybackSmallPKInfo.getStartType() to "小班课PK-开始",
                PlaybackSmallPKInfo.getStopType() to "小班课PK-结束",
                PlaybackSmallPKInfo.getResultType() to "小班课PK-单轮结果"

        )
    }

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        if (array == null) return
        val len = array.length()
        for (i in 0 until len) {
            val jsonObject = array.optJSONObject(i)
            val pkId = jsonObject.optString(dataId)
            val offsetTime = jsonObject.optLong(offset_time_key, 0)
            TempData().apply {
                this.offsetTime = offsetTime
                this.data = jsonObject
            }.also {
                // A dataKey that matches neither key, such as the result type, builds a TempData
                // that is stored in neither map.
                if (dataKey == dataStartKey()) {
                    startMap[pkId] = it
                }
                if (dataKey == dataEndKey()) {
                    stopMap[pkId] = it
                }
            }
        }
    }

    /**
     * Holds one entry's offset and its raw JSON object.
     */
    class TempData {
        var offsetTime: Long = 0
        var data: JSONObject? = null
        var dataId: String? = null
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackSmallPKInfo {
        return PlaybackSmallPKInfo(interInfo)
    }

    override fun checkLoader(version: Int): Boolean {
        // this loader is always disabled
        return 1 <= version && LiveCourseGlobalConfig.isSmallClass() && false
    }
}
