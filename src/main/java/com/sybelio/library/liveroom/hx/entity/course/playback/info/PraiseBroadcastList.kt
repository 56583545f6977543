/*
 * Wraps one PraiseListBroadcast as a list holding a single MessageBuilder tagged
 * PRAISE_LIST_BROADCAST, which is the form decodeStartData returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListBroadcast

class PraiseBroadcastList(private val broadcast: PraiseListBroadcast) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.PRAISE_LIST_BROADCAST, broadcast))
    }
}
