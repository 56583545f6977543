/*
 * Builds the reward popup for examination answers, adding an answer type to the shared settings.
 * Like the other builders, it picks the view type from the global dashboard flag and hands this
 * builder to the view's examination method.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

import android.content.Context
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardType

class ExaminationRewardBuilder(context: Context) : BaseRewardBuilder<ExaminationRewardBuilder>(context) {

    /**
     * Stays null unless withAnswerType runs, and that setter only takes a non-null value.
     */
    var answerType: RewardType? = null

    fun withAnswerType(answerType: RewardType): ExaminationRewardBuilder {
        this.answerType = answerType
        return this
    }

    /**
     * The dashboard flag is read on each call, so two calls can return different view types if the
     * config changes between them.
     */
    override fun createView(): BaseObserverView {
        return if (LiveCourseGlobalConfig.isShowDashBoard()) {
            LiveRoomQuestionResultView(context).apply {
                showExaminationReward(this@ExaminationRewardBuilder)
                mCallback = rewardViewClose
                id = R.id.live_hx_three_id_reward_view
            }
        } else {
            OpenClassNewRewardView(context).apply {
                showExaminationReward(this@ExaminationRewardBuilder)
                setListener(rewardViewClose)
                id = R.id.live_hx_three_id_reward_view
            }
        }
    }
}
