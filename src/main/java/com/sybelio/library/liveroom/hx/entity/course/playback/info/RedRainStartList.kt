/*
 * Wraps a built small-class red-rain start broadcast in a one-element MessageBuilder list tagged
 * SMALL_CLASS_RED_RAIN_START_BROADCAST, which PlaybackRedRainInfo.decodeStartData returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainStartBroadcast

internal class RedRainStartList(start: SmallClassRedRainStartBroadcast) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.SMALL_CLASS_RED_RAIN_START_BROADCAST, start))
    }
}
