/*
 * Builds the reward popup for the SeaStar reward kind, adding an answer type to the shared
 * settings.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardType

class SeaStarRewardBuilder(context: Context) : BaseRewardBuilder<SeaStarRewardBuilder>(context) {

    var answerType: RewardType? = null

    fun withAnswerType(answerType: RewardType): SeaStarRewardBuilder {
        this.answerType = answerType
        return this
    }

    /**
     * Always returns LiveRoomQuestionResultView and never checks the dashboard flag, so the close
     * callback is only ever set through mCallback.
     */
    override fun createView(): BaseObserverView {
        return LiveRoomQuestionResultView(context).apply {
            showSeaStarRewardData(this@SeaStarRewardBuilder)
            mCallback = rewardViewClose
            id = R.id.live_hx_three_id_reward_view
        }
    }
}
