/*
 * Wraps one PraiseListStopBroadcast as a list holding a single MessageBuilder tagged
 * PRAISE_LIST_STOP_BROADCAST, which is the form decodeStopData returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListStopBroadcast

class PraiseStopBroadcastList(private val broadcast: PraiseListStopBroadcast) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.PRAISE_LIST_STOP_BROADCAST, broadcast))
    }
}
