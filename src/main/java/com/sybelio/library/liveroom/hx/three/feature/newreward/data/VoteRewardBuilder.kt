/*
 * Builds the vote reward popup, adding the option texts, a multiple-choice flag and the chosen
 * results to the shared settings. createView picks the view type from the global dashboard flag
 * and passes this builder to the view's vote method.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

import android.content.Context
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView

class VoteRewardBuilder(context: Context) : BaseRewardBuilder<VoteRewardBuilder>(context) {

    /**
     * options and results are nullable and start null. isMultiple starts false, so single choice
     * applies unless withMultiple(true) is called.
     */
    var options: List<String>? = null
    var isMultiple: Boolean = false
    var results: List<String>? = null

    fun withOptions(options: List<String>?): VoteRewardBuilder {
        this.options = options
        return this
    }

    fun withResults(results: List<String>?): VoteRewardBuilder {
        this.results = results
        return this
    }

    fun withMultiple(multiple: Boolean): VoteRewardBuilder {
        this.isMultiple = multiple
        return this
    }

    /**
     * The same dashboard switch decides the view type, with the same shared id in both branches.
     */
    override fun createView(): BaseObserverView {
        return if (LiveCourseGlobalConfig.isShowDashBoard()) {
            LiveRoomQuestionResultView(context).apply {
                showVoteReward(this@VoteRewardBuilder)
                mCallback = rewardViewClose
                id = R.id.live_hx_three_id_reward_view
            }
        } else {
            OpenClassNewRewardView(context).apply {
                showVoteReward(this@VoteRewardBuilder)
                setListener(rewardViewClose)
                id = R.id.live_hx_three_id_reward_view
            }
        }
    }
}
