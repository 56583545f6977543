/*
 * Base for playback records built from stored interaction rows. parse turns dataStr or a preset
 * jsonData into messages for a play time, and sendMessages dispatches them afterwards.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

import com.sybelio.library.liveroom.database.table.InterInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * 回放的基础信息：
 * 1. 解析dataStr字段，
 * @property jsonData JSONObject?
 */
abstract class PlaybackBaseInfo : InterInfo() {
    var jsonData: JSONObject? = null
    open fun isImmediate(): Boolean = false

    /**
     * @param playTime 播放的时间
     */
    @Throws(JSONException::class)
    abstract fun parse(playTime: Int)

    /**
     * 在合适的时刻发送消息
     */
    abstract fun sendMessages()
}
