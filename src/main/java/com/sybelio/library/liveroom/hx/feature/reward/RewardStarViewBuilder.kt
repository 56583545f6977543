/*
 * Declares how a reward star view is built for a room.
 */
package com.sybelio.library.liveroom.hx.feature.reward

import android.content.Context

/**
 * 鲜花星星构造器
 */
interface RewardStarViewBuilder {

    fun buildRewardStarView(context: Context, isNormalRoom: Boolean): RewardStarView?

}
