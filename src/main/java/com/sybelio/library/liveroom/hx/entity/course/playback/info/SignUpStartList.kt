/*
 * Wraps one SignUpStartBroadcast as a single-entry message list tagged SIGN_UP_START_BROADCAST,
 * the form parseMessages returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpStartBroadcast

class SignUpStartList(private val broadcast: SignUpStartBroadcast) : ArrayList<MsgEntry>() {

    init {
        add(MsgEntry(MsgType.SIGN_UP_START_BROADCAST, broadcast))
    }

}
