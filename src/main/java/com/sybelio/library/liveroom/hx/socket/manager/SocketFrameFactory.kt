package com.sybelio.library.liveroom.hx.socket.manager

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.CommunicationFrame
import com.sybelio.library.liveroom.hx.socket.kodec.JoinType
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import java.util.UUID

/**
 * Builds the head frame of an outgoing request: its type, a new msg_no that its response will
 * carry back, and who sends it.
 */
object SocketFrameFactory {
    /**
     * Reads the current user, device and IP on each call. The random UUID gives every request its
     * own msg_no.
     */
    @JvmStatic
    fun createFrame(msgType: MsgType): CommunicationFrame = CommunicationFrame.Builder()
        .msg_type(msgType)
        .msg_no(UUID.randomUUID().toString())
        .msg_from_user_id(LiveCourseGlobalConfig.COURSE_DATA.userId)
        .device_type(LiveCourseGlobalConfig.getDeviceType())
        .timestamp(System.currentTimeMillis())
        .join_type(JoinType.NORMAL_JOIN)
        .ip(LiveCourseGlobalConfig.DNS_CONFIG.USER_INT_IP)
        .build()
}
