/*
 * Supplies a shared RewardCallback whose onReward does nothing; the private constructor leaves
 * NO_OP as its only instance.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.hx.feature.reward.RewardCallback

// 不做任何处理的奖励回调
class NoOpRewardListener private constructor() : RewardCallback {
    override fun onReward() {
        // 空实现，不做任何处理
    }

    companion object {
        // 单例实例
        @JvmField
        val NO_OP: NoOpRewardListener = NoOpRewardListener()
    }
}
