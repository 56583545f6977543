/*
 * Holds one show's lucky-bag state: the current LuckyBagStatus, join and confirm flags,
 * countdowns, and reward and winner data. onShow puts every field back to its default.
 * LuckyBagStatus.createFromStatusRes reads status and joined before calling onShow, so anything
 * that needs the old values must read them before the reset.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag

import com.sybelio.library.liveroom.hx.feature.luckybag.data.LuckyBagInfo
import com.sybelio.library.liveroom.hx.feature.luckybag.data.LuckyBagRewardInfo
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUsersListRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion

class LuckyBagModel: FeatureModel() {

    var joined: Boolean = false
    var status: LuckyBagStatus? = null
    var currentCountdown: Int = 0
    var endCountdown: Int = 0
    var countdown: Int = 0
    /**
     * Unlike the other flags this one defaults to true, and onShow restores it to true rather than
     * false.
     */
    var enabled: Boolean = true
    var rewardUsers: LuckyBagRewardUsersListRes? = null
    var rewardInfo: LuckyBagRewardInfo? = null
    var winnerList: LuckyBagInfo? = null
    var confirmed: Boolean = false

    var rewardIndex: Int = 0
    var userCount: Int = 0

    /**
     * Returns false while status is null, because a null version never equals VERSION_TWO.
     */
    fun isVersionTwo(): Boolean {
        return LuckyBagVersion.VERSION_TWO == status?.lucky_bag_version
    }

    // Resets all state back to its initial values
    override fun onShow() {
        status = null
        joined = false
        currentCountdown = 0
        endCountdown = 0
        countdown = 0
        enabled = true
        rewardUsers = null
        rewardInfo = null
        winnerList = null
        confirmed = false

        rewardIndex = 0
        userCount = 0
    }

}
