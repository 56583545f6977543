/*
 * Adds a reward star view to the contract controller and starts its classmate content with the
 * starfish count and an updater tied to the same controller and count.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager

internal fun ContractLogicController.showRewardBoard(starfishCount: Int) {
    // The cast throws if the reward board feature is absent or of another type.
    val feature = CourseFeatureManager.getGlobalInstance(context)
        .getFeature(BoardType.REWARD_BOARD.name) as RewardFeature
    val view = LiveRoomRewardStarView3s(context, feature)
    addView(view)
    view.showClassmateContent(starfishCount, "金币奖励", RewardHaixingUpdater(this, starfishCount))
}
