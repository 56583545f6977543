package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.PlaybackBaseInfo

import org.json.JSONObject

/**
 * 基于时间段/区间的回放加载器基类 (Ranged/Time-based Loader):
 * 适用于有明确开始和结束时间点的业务。
 * 数据库会同时生成 "Start"(op=1) 和 "End"(op=2) 两条索引数据。
 */
abstract class RangedPlaybackLoader<T : PlaybackBaseInfo> : BasePlaybackInfoLoader<T>() {

    /**
     * Sync and remove types are left for subclasses.
     */
    override fun getAckType(): String {
        return getTypeKey()
    }

    /**
     * 保存数据的辅助方法，去重的key为 开始时间_结束时间。
     *
     * @param token 数据的key
     * @param start 区间开始
     * @param end 区间结束
     * @param data json数据保存
     */
    open fun saveRange(token: String, start: Long, end: Long, data: JSONObject) {
        // Empty or reversed ranges are dropped, e.g. start 5000 and end 5000.
        if (end <= start) return
        // e.g. start 1000, end 5000 gives "1000_5000"; the same span with another token is
        // skipped.
        val key = "${start}_${end}"
        if (key !in processedKeys) {
            processedKeys.add(key)
            // 记录区间的结束时间
            PlaybackInfoHelper.saveInfoWithTime(token, end)
            // 成对存入 Start (1) 和 End (2)
            saveInfo(1, getTypeKey(), start, token, data)
            // The end record stores the same data as the start, so either one can rebuild the
            // payload.
            saveInfo(2, getTypeKey(), end, token, data)
        }
    }
}
