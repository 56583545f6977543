/*
 * When a reward callback fires, adds a fixed starfish count to the haixing number feature by
 * calling updateHaixingNum with true.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.hx.feature.reward.RewardCallback
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.three.feature.haixing.HaixingFeature
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager

class RewardHaixingUpdater(private val controller: ContractLogicController, private val starfishCount: Int) : RewardCallback {
    /**
     * The feature is looked up when the callback fires, not at construction, and if it is missing
     * nothing happens.
     */
    override fun onReward() {
        // The context is the controller's.
        val haixingFeature = CourseFeatureManager.getInstance(controller.context).getFeature(BoardType.NATIVE_HAIXING_NUM.name) as HaixingFeature?
        haixingFeature?.updateHaixingNum(starfishCount, true)
    }
}
