/*
 * Turns a stored interaction row into socket messages replayed during playback, and keeps two
 * lists chosen by op. A subclass supplies parseMessages and parseAll. parse reads jsonData or the
 * row's dataStr, then fills messages when op is 1 and extraMessages for any other op. sendMessages
 * reads op again, so parse must run first; otherwise both lists stay null and nothing is sent.
 * Op-1 messages also switch the room into immersive mode before they go out.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.support.aspect.LiveRoomAspect

import org.json.JSONArray
import org.json.JSONObject

abstract class DualListInfo : PlaybackBaseInfo {
    var messages: List<MsgEntry>? = null
    var extraMessages: List<MsgEntry>? = null

    constructor() : super()
    /**
     * Copies id, liveId, userId, offsetTime, infoType, dataStr and op from a database row, since
     * parse and sendMessages read these fields.
     */
    constructor(interInfo: InterInfo) : this() {
        this.id = interInfo.id
        this.liveId = interInfo.liveId
        this.userId = interInfo.userId
        this.offsetTime = interInfo.offsetTime
        this.infoType = interInfo.infoType
        this.dataStr = interInfo.dataStr
        this.op = interInfo.op
    }

    /**
     * A null array gives an empty list, and entries optInt can't read as numbers become 0, so [3,
     * "a"] gives [3, 0].
     */
    fun parseIntArray(jsonArray: JSONArray?): List<Int> {
        val intList = mutableListOf<Int>()
        if (jsonArray != null) {
            for (i in 0..<jsonArray.length()) {
                intList.add(jsonArray.optInt(i))
            }
        }
        return intList
    }

    override fun parse(playTime: Int) {
        // The parsed object lives only in this local and is not written back to this.jsonData, so
        // a later call parses dataStr again. If dataStr is null or fails to parse, parse returns
        // early and both lists keep their old values.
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
        when (CourseToolSupport.changeIntegerToInt(op)) {
            1 -> {
                messages = parseMessages(jsonData, playTime)
            }

            else -> {
                extraMessages = parseAll(jsonData)
            }
        }
    }

    abstract fun parseMessages(jsonData: JSONObject?, playTime: Int): List<MsgEntry>?
    abstract fun parseAll(jsonData: JSONObject?): List<MsgEntry>?

    override fun sendMessages() {
        when (CourseToolSupport.changeIntegerToInt(op)) {
            1 -> {
                messages?.let {
                    // This runs only when the room is not yet immersive: it cancels the pending
                    // delayed touch first, then switches immersive on, before any message is
                    // dispatched.
                    if (!LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.isImmersive) {
                        LiveCourseGlobalConfig.unschedulerDelayedTouch()
                        LiveCourseGlobalConfig.switchImmersive(true)
                    }
                    // 及时消息
                    it.forEach { message ->
                        if (LiveCourseGlobalConfig.isTest()) {
                            LiveRoomAspect.Default.receiveSocketResponse(message.msgType, message.data)
                        }
                        SocketSessionSupport.instance.mockResponse(message.msgType, message.data)
                    }

                }
            }

            else -> {
                // Any other op sends extraMessages straight to the socket session and leaves
                // immersive mode unchanged.
                extraMessages?.forEach {
                    if (LiveCourseGlobalConfig.isTest()) {
                        LiveRoomAspect.Default.receiveSocketResponse(it.msgType, it.data)
                    }
                    SocketSessionSupport.instance.mockResponse(it.msgType, it.data)
                }
            }
        }
    }
}
