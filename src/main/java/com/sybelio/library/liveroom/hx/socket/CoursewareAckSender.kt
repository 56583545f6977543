package com.sybelio.library.liveroom.hx.socket

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData

/**
 * Reports, for an interaction message that was received, how far the server's send time is from
 * the video frame being played.
 */
object CoursewareAckSender {
    @JvmStatic
    fun send(messageData: MessageData<MsgType?>?) = SocketLatencyReporter.reportTimeInterval(messageData)
}
