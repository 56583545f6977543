/*
 * Wraps an already built red-packet start broadcast in a one-element MessageBuilder list tagged
 * START_RED_PACKET_BROADCAST, the form that decodeStartData returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast

internal class RedPacketStartList(start: StartRedPacketBroadcast) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.START_RED_PACKET_BROADCAST, start))
    }
}
