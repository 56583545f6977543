/*
 * Turns a stored interaction row into one list of socket messages for playback, and picks the
 * subclass parser by op. parse takes jsonData or parses dataStr. Then op 1 calls parseTimed with
 * the play time, op 2 calls parseAll, and any other op calls parseMessages. sendMessages reads op
 * again: for op 1 it switches the room to immersive before dispatching, and for the rest it
 * dispatches directly. Because messages starts null, parse must run before sendMessages.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.support.aspect.LiveRoomAspect

import org.json.JSONArray
import org.json.JSONObject

abstract class PlaybackListInfo : PlaybackBaseInfo {
    var messages: List<MsgEntry>? = null

    constructor() : super()
    /**
     * Copies the row's id, liveId, userId, offsetTime, infoType, dataStr and op, which are the
     * fields parse and sendMessages depend on.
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
     * A null array returns an empty list, and entries optInt can't read become 0, so [7, null]
     * gives [7, 0].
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
                messages = parseTimed(jsonData, playTime)
            }

            2 -> {
                messages = parseAll(jsonData)
            }

            else -> {
                messages = parseMessages(jsonData, playTime)
            }
        }
    }

    abstract fun parseMessages(jsonData: JSONObject?, playTime: Int): List<MsgEntry>?
    abstract fun parseTimed(jsonData: JSONObject?, playTime: Int): List<MsgEntry>?
    abstract fun parseAll(jsonData: JSONObject?): List<MsgEntry>?

    override fun sendMessages() {
        when (CourseToolSupport.changeIntegerToInt(op)) {
            1 -> {
                messages?.let {
                    // Enters immersive mode only if it is off: cancels the delayed touch, then
                    // switches, so the change happens before the first message is replayed.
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
                messages?.forEach {
                    if (LiveCourseGlobalConfig.isTest()) {
                        // 重放需要的消息
                        LiveRoomAspect.Default.receiveSocketResponse(it.msgType, it.data)
                    }
                    SocketSessionSupport.instance.mockResponse(it.msgType, it.data)
                }
            }
        }
    }
}
