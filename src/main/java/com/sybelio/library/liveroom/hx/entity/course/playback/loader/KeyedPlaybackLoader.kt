/*
 * Base for loaders whose events are single points in time; each event is saved as an op-0 row, and
 * events are deduplicated by offset.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.PlaybackBaseInfo

import org.json.JSONObject

/**
 * 单点的回放加载器基类 (Keyed/Point Loader):
 * 每条数据按时间戳去重后以 op=0 存储。
 */
abstract class KeyedPlaybackLoader<T : PlaybackBaseInfo> : BasePlaybackInfoLoader<T>() {

    /**
     * Ack, sync and remove types all equal the type key, so getAllKeys from the base yields a
     * one-element set.
     */
    override fun getAckType(): String {
        return getTypeKey()
    }

    override fun getSyncType(): String {
        return getTypeKey()
    }

    override fun getRemoveType(): String {
        return getTypeKey()
    }

    /**
     * 保存数据的辅助函数，按时间戳去重
     *
     * @param token 数据的id
     * @param offset 数据的时间戳
     * @param data json数据
     */
    open fun saveByOffset(token: String, offset: Long, data: JSONObject) {
        // The key is only the offset, with no token: two items at offset 1200 with different
        // tokens keep just the first one.
        val key = offset.toString()
        if (key !in processedKeys) {
            processedKeys.add(key)
            saveInfo(0, getTypeKey(), offset, token, data)
        }
    }
}
