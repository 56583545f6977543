/*
 * Builds the given stop builder once in init and keeps the result as a one-element list tagged
 * STOP_RED_PACKET_BROADCAST.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StopRedPacketBroadcast

internal class RedPacketStopList(stop: StopRedPacketBroadcast.Builder) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.STOP_RED_PACKET_BROADCAST, stop.build()))
    }
}
