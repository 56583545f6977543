/*
 * Builds the reward popup for courseware questions, adding the question list, complete level and
 * courseware progress items to the shared settings. createView chooses between two view types
 * based on the global dashboard flag. In either case it passes this builder to the view's
 * courseware method, wires the close callback and assigns the shared reward view id.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

import android.content.Context
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareProgress
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView

class CoursewareRewardBuilder(context: Context) : BaseRewardBuilder<CoursewareRewardBuilder>(context) {

    /**
     * All three are null until their setters run, and the list setters also accept null.
     */
    var questions: List<CoursewareQuestion>? = null
    var completeLevel: CoursewareCompleteLevel? = null
    var coursewareItems: List<CoursewareProgress>? = null

    fun withQuestions(questions: List<CoursewareQuestion>?): CoursewareRewardBuilder {
        this.questions = questions
        return this
    }

    /**
     * Unlike the list setters, this takes a non-null level, so the chain cannot reset the level to
     * null.
     */
    fun withCompleteLevel(level: CoursewareCompleteLevel): CoursewareRewardBuilder {
        this.completeLevel = level
        return this
    }

    fun withCoursewareItems(coursewareItems: List<CoursewareProgress>?): CoursewareRewardBuilder {
        this.coursewareItems = coursewareItems
        return this
    }

    /**
     * When isShowDashBoard() is true, the close callback is assigned through the mCallback
     * property. Otherwise it goes through setListener. Both branches use the same id, so a lookup
     * by R.id.live_hx_three_id_reward_view finds either view.
     */
    override fun createView(): BaseObserverView {
        return if (LiveCourseGlobalConfig.isShowDashBoard()) {
            LiveRoomQuestionResultView(context).apply {
                showCourseWareReward(this@CoursewareRewardBuilder)
                mCallback = rewardViewClose
                id = R.id.live_hx_three_id_reward_view
            }
        } else {
            OpenClassNewRewardView(context).apply {
                showCourseWareReward(this@CoursewareRewardBuilder)
                setListener(rewardViewClose)
                id = R.id.live_hx_three_id_reward_view
            }
        }
    }
}
