/*
 * Builds the voice score reward popup. It adds flags for showing the score and its detail, plus a
 * score and a maximum score. createView picks the view type from the global dashboard flag and
 * passes this builder to the view's voice score method.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

import android.content.Context
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView

class VoiceScoreRewardBuilder(context: Context) : BaseRewardBuilder<VoiceScoreRewardBuilder>(context) {

    /**
     * Both flags start false, so the score and the detail stay switched off unless they are
     * enabled explicitly.
     */
    var isShowScore: Boolean = false
    var isShowDetail: Boolean = false
    /**
     * Both start at 0, and the setters store them as given without comparing score with maxScore.
     */
    var score: Int = 0
    var maxScore: Int = 0

    /**
     * The branch logic is the same as in the other builders: dashboard mode uses mCallback, and
     * the other mode uses setListener. The setters are declared after this method, but callers
     * still run them before createView so the view receives a filled builder.
     */
    override fun createView(): BaseObserverView {
        return if (LiveCourseGlobalConfig.isShowDashBoard()) {
            LiveRoomQuestionResultView(context).apply {
                showVoiceScoreReward(this@VoiceScoreRewardBuilder)
                mCallback = rewardViewClose
                id = R.id.live_hx_three_id_reward_view
            }
        } else {
            OpenClassNewRewardView(context).apply {
                showVoiceScoreReward(this@VoiceScoreRewardBuilder)
                setListener(rewardViewClose)
                id = R.id.live_hx_three_id_reward_view
            }
        }
    }

    fun withShowScore(showScore: Boolean): VoiceScoreRewardBuilder {
        this.isShowScore = showScore
        return this
    }

    fun withShowDetail(showDetail: Boolean): VoiceScoreRewardBuilder {
        this.isShowDetail = showDetail
        return this
    }

    fun withScore(score: Int): VoiceScoreRewardBuilder {
        this.score = score
        return this
    }

    fun withMaxScore(maxScore: Int): VoiceScoreRewardBuilder {
        this.maxScore = maxScore
        return this
    }
}
