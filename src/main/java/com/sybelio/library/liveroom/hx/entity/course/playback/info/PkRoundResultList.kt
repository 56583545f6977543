/*
 * Wraps one decoded round result in a single-element MessageBuilder list tagged
 * SMALL_CLASS_AUTO_PK_ROUND_RESULT_P2P, so a decoder can return it as its result.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoPKRoundResultP2P

class PkRoundResultList(
        broadcast: SmallClassAutoPKRoundResultP2P
) : ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.SMALL_CLASS_AUTO_PK_ROUND_RESULT_P2P, broadcast))
    }
}
