package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.hx.feature.reward.RewardCallback
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.three.feature.haixing.HaixingFeature
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager

/**
 * Called when the reward board finishes, to add the playback starfish count to the haixing number
 * board.
 */
class RewardHaixingUpdater(private val parent: ShowRewardBoardCoroutine) : RewardCallback {
    override fun onReward() {
        // The context is reached through three owner links up to the controller.
        val haixingFeature = CourseFeatureManager.getInstance(parent.owner.owner.owner.context).getFeature(BoardType.NATIVE_HAIXING_NUM.name) as HaixingFeature?
        haixingFeature?.updateHaixingNum(parent.owner.playbackStarfishCount, true)
    }
}
