/*
 * Loads the after-class praise list for three-screen courses as a start/stop interval. It reuses
 * the pairing of IntervalPlaybackInfoLoader but accepts only single-item batches. It also keys the
 * cache by the info type itself rather than by a field of each record. The first accepted batch is
 * cached, and the next one is paired with it and saved as two entries when its times are in order.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackAfterPraiseInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 *  三分屏课：课后表扬榜数据加载器
 * */
class ThreeScreenPraiseInfoLoader : IntervalPlaybackInfoLoader<PlaybackAfterPraiseInfo>() {

    override fun checkLoader(version: Int): Boolean {
        // The loader applies only from version 1 up, and only in three-screen courses.
        return (1 <= version) && LiveCourseGlobalConfig.isThreeScreen()
    }

    override fun dataSaveKey(): String {
        return PlaybackAfterPraiseInfo.infoType
    }

    override fun getDisplayName(): String {
        return "三分屏课后表扬榜"
    }

    override fun dataEndKey(): String {
        return "after_class_praise_stop"
    }

    override fun dataStartKey(): String {
        return "after_class_praise_start"
    }

    override fun parseJSON(dataKey: String, jsonArray: JSONArray?) {
        // The info type is passed as dataId. Below, it is used directly as the cache key and saved
        // id, not as a field name to read. Both start and stop times come from "offset_time".
        parseIntervalJSON(
            dataKey,
            PlaybackAfterPraiseInfo.infoType,
            "offset_time",
            "offset_time",
            jsonArray
        )
    }

    override fun parseIntervalJSON(
        dataKey: String,
        dataId: String,
        start_offset_time_key: String,
        stop_offset_time_key: String,
        array: JSONArray?
    ) {
        array?.let {
            val isEmpty = cachedObjects.isEmpty()
            val isStop = dataKey == dataEndKey()

            // A batch with more than one item is ignored entirely and is neither cached nor
            // paired.
            if (array.length() > 1) {
                return
            }
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                if (isEmpty) {
                    // All records share the single key dataId, so at most one object is ever
                    // cached. Only the first accepted batch fills it.
                    cachedObjects[dataId] = jsonObject
                } else {
                    val startDataObject: JSONObject?
                    val stopDataObject: JSONObject?
                    if (isStop) {
                        startDataObject = cachedObjects[dataId]
                        stopDataObject = jsonObject
                    } else {
                        startDataObject = jsonObject
                        stopDataObject = cachedObjects[dataId]
                    }
                    if (startDataObject != null && stopDataObject != null) {
                        val startOffsetTime = startDataObject.optLong(start_offset_time_key)
                        val stopOffsetTime = stopDataObject.optLong(stop_offset_time_key)
                        // For example, start 300 and stop 900 are saved once under "300_900". If
                        // the stop is at or before the start, nothing is saved.
                        if (stopOffsetTime > startOffsetTime) {
                            val sameKey = "${startOffsetTime}_${stopOffsetTime}"
                            if (!processedKeys.contains(sameKey)) {
                                processedKeys.add(sameKey)
                                // This saves the same start (1) and stop (2) pair as the base
                                // method, but without the PlaybackInfoHelper.saveInfoWithTime
                                // call.
                                saveInfo(
                                    1,
                                    dataSaveKey(),
                                    startOffsetTime,
                                    dataId,
                                    startDataObject
                                )
                                saveInfo(
                                    2,
                                    dataSaveKey(),
                                    stopOffsetTime,
                                    dataId,
                                    stopDataObject
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 创建数据Info
     * */
    override fun covertInterInfo(interInfo: InterInfo): PlaybackAfterPraiseInfo {
        return PlaybackAfterPraiseInfo(interInfo)
    }

}
