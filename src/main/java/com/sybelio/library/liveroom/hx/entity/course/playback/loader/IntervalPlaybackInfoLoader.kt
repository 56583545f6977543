/*
 * Pairs the start and stop records of an interval event by their id and saves each matched pair as
 * two timed entries. Subclasses call parseIntervalJSON from parseJSON once per data key. The first
 * batch to arrive fills cachedObjects, and each later batch is matched against that cache, so
 * start and stop batches may come in either order. processedKeys is shared with the base loader
 * and stops the same start/stop time pair from being saved twice.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.PlaybackBaseInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 *
 *  回放成对数据加载器基类，一般都是提供方法parseIntervalJSON,执行缓存和对比
 *
 *   重写  fun parseJSON(dataKey: String, jsonArray: JSONArray?)
 *
 *   在方法中首部编写 super.parseIntervalJSON(key,"data_id","offset_time", "end_offset_time",array)
 * */
abstract class IntervalPlaybackInfoLoader<T : PlaybackBaseInfo> : BasePlaybackInfoLoader<T>() {
    /**
     * Interval loaders have no separate action type, so action data uses the same key as saved
     * data.
     */
    override fun dataActionKey(): String {
        return dataSaveKey()
    }

    /**
     *
     * 不同场景下的数据成对出现都可以用这个方法来做缓存+再解析对比来获取开始和结束的时间
     * */
    open fun parseIntervalJSON(
        dataKey: String,
        dataId: String,
        start_offset_time_key: String,
        stop_offset_time_key: String,
        array: JSONArray?
    ) {
        array?.let {
            // This is read once, before the loop, so every item of the first batch is cached even
            // after the map fills. Later batches only match against the cache and never add to it.
            val isEmpty = cachedObjects.isEmpty()
            // For a stop batch the cached object is the start. For any other batch the incoming
            // object is the start and the cached one is the stop.
            val isStop = dataKey == dataEndKey()
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                val dataIdValue = jsonObject.optString(dataId)
                if (isEmpty) {
                    // Items with the same id overwrite each other, so the last one in the batch
                    // wins.
                    cachedObjects[dataIdValue] = jsonObject
                } else {
                    val startDataObject: JSONObject?
                    val stopDataObject: JSONObject?
                    if (isStop) {
                        startDataObject = cachedObjects[dataIdValue]
                        stopDataObject = jsonObject
                    } else {
                        startDataObject = jsonObject
                        stopDataObject = cachedObjects[dataIdValue]
                    }
                    if (startDataObject != null && stopDataObject != null) {
                        val startOffsetTime = startDataObject.optLong(start_offset_time_key)
                        val stopOffsetTime = stopDataObject.optLong(stop_offset_time_key)
                        // A pair is dropped unless the stop comes after the start. This includes a
                        // pair whose offsets are both missing, since both read as 0.
                        if (stopOffsetTime > startOffsetTime) {
                            // Start 100 and stop 250 give the key "100_250". The key holds only
                            // times, so another id with the same two times is skipped.
                            val sameKey = "${startOffsetTime}_${stopOffsetTime}"
                            if (!processedKeys.contains(sameKey)) {
                                processedKeys.add(sameKey)
                                PlaybackInfoHelper.saveInfoWithTime(dataIdValue, stopOffsetTime)
                                // The start is saved with first argument 1 at its own offset, and
                                // the stop with 2 at its offset. Both use dataSaveKey() and the
                                // shared id value.
                                saveInfo(
                                    1,
                                    dataSaveKey(),
                                    startOffsetTime,
                                    dataIdValue,
                                    startDataObject
                                )
                                saveInfo(
                                    2,
                                    dataSaveKey(),
                                    stopOffsetTime,
                                    dataIdValue,
                                    stopDataObject
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    val cachedObjects: MutableMap<String, JSONObject> = HashMap()
}
