/*
 * Mutable holder for one lucky bag's id, version, count and two user lists, which callers fill in
 * directly.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUser
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion

class LuckyBagState {
    var bagId: String? = null
    var version: LuckyBagVersion = LuckyBagVersion.VERSION_DEFAULT
    var count = 0
    /**
     * Each instance gets its own empty lists, so appending to rewardUsers never changes winners.
     */
    var rewardUsers: MutableList<LuckyBagRewardUser> = ArrayList()
    var winners: MutableList<LuckyBagRewardUser> = ArrayList()
}
