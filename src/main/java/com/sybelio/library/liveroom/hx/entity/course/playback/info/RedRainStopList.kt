/*
 * Builds the given red-rain stop builder in init and keeps the result as a one-element list tagged
 * SMALL_CLASS_RED_RAIN_STOP_BROADCAST. Fields must be set on the builder before construction, as
 * decodeStopData does.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainStopBroadcast

internal class RedRainStopList(stop: SmallClassRedRainStopBroadcast.Builder) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.SMALL_CLASS_RED_RAIN_STOP_BROADCAST, stop.build()))
    }
}
