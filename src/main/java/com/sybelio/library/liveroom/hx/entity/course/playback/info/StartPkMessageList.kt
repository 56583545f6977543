/*
 * Wraps one start broadcast in a single-element MessageBuilder list tagged
 * SMALL_CLASS_AUTO_START_PK_BROADCAST, the shape PK decoders return to their callers.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoStartPkBroadcast

class StartPkMessageList(
        broadcast: SmallClassAutoStartPkBroadcast
) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.SMALL_CLASS_AUTO_START_PK_BROADCAST, broadcast))
    }
}
