/*
 * Turns a stored interaction row into one list of socket messages for playback, whatever its op.
 * parse takes jsonData or parses dataStr, then passes it with the play time to the subclass's
 * parseMessages. sendMessages feeds each message to the socket session and, in test mode, also
 * reports it to LiveRoomAspect. This class never switches immersive mode.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.support.aspect.LiveRoomAspect

import org.json.JSONException
import org.json.JSONObject

abstract class SingleListInfo : PlaybackBaseInfo {
    var messages: List<MsgEntry>? = null

    constructor() : super()
    constructor(interInfo: InterInfo) : this() {
        this.id = interInfo.id
        this.liveId = interInfo.liveId
        this.userId = interInfo.userId
        this.offsetTime = interInfo.offsetTime
        this.infoType = interInfo.infoType
        this.dataStr = interInfo.dataStr
        this.op = interInfo.op
    }

    @Throws(JSONException::class)
    override fun parse(playTime: Int) {
        // A dataStr that fails to parse is printed and swallowed, so the declared JSONException
        // can only come from parseMessages. A null dataStr skips parsing entirely.
        val jsonData =
            this.jsonData ?: if (dataStr != null) {
                try {
                    JSONObject(dataStr)
                } catch (it: Throwable) {
                    it.printStackTrace()
                    return
                }
            } else {
                return
            }
        messages = parseMessages(jsonData, playTime)
    }

    @Throws(JSONException::class)
    abstract fun parseMessages(jsonData: JSONObject?, playTime: Int): List<MsgEntry>?

    override fun sendMessages() {
        messages?.forEach {
            if (LiveCourseGlobalConfig.isTest()) {
                // 重放需要的消息
                LiveRoomAspect.Default.receiveSocketResponse(it.msgType, it.data)
            }
            SocketSessionSupport.instance.mockResponse(it.msgType, it.data)
        }
    }
}
