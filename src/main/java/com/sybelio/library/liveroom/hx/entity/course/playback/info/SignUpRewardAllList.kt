/*
 * Wraps one SignUpRewardAllBroadcast as a single-entry message list tagged
 * SIGN_UP_REWARD_ALL_BROADCAST, the form parseMessages returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpRewardAllBroadcast

class SignUpRewardAllList(private val broadcast: SignUpRewardAllBroadcast) : ArrayList<MsgEntry>() {

    init {
        add(MsgEntry(MsgType.SIGN_UP_REWARD_ALL_BROADCAST, broadcast))
    }

}
