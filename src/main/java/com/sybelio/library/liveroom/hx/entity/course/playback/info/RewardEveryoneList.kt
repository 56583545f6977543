/*
 * Wraps a RewardEveryone broadcast as a single-entry message list tagged
 * REWARD_EVERYONE_BROADCAST, which RewardEveryoneInfo returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RewardEveryone

class RewardEveryoneList(broadcast: RewardEveryone): ArrayList<MsgEntry>() {
    init {
        add(MsgEntry(MsgType.REWARD_EVERYONE_BROADCAST, broadcast))
    }
}
