/*
 * Wraps a SendSpecialAwardBroadcast as a one-entry message list tagged
 * SEND_SPECIAL_AWARD_BROADCAST, which SpecialAwardInfo returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage

class SpecialAwardList(broadcast: ResponseMessage.SendSpecialAwardBroadcast): ArrayList<MsgEntry>() {
    init {
        add(MsgEntry(MsgType.SEND_SPECIAL_AWARD_BROADCAST, broadcast))
    }
}
