/*
 * Routes clicker vote socket messages to a ClickerFeature and turns vote-submit results into
 * reward UI. subscribeMessages registers six message types plus the numeric code 109. The typed
 * handleMessage casts each payload to its protobuf class and forwards it to the feature. Start,
 * stop and unfinished-vote messages are forwarded only when their scene type is atmosphere.
 * handleVoteSubmitRes is called separately with a submit response and picks a score view, star
 * view or toast from the playback mode, vote type and reward counts. Every feature call goes
 * through ?., so nothing happens while feature is null.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.observer

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.CountingObserver
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereRefreshBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import com.sybelio.library.liveroom.hx.three.feature.clicker.feature.ClickerFeature
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * @Description 抢答器observer
 */
class ClickerObserver(iSubject: ClickerFeature) : CountingObserver<ClickerFeature, MsgType>(iSubject) {
    /**
     * Each type is registered with its own subscribeTypes call, and 109 goes through
     * subscribeCodes, which routes it to the Int-based handler below.
     */
    override fun subscribeMessages(context: Context?) {
        subscribeTypes(*arrayOf(MsgType.VOTE_START_BROADCAST))
        subscribeTypes(*arrayOf(MsgType.VOTE_START_NEW_BROADCAST))
        subscribeTypes(*arrayOf(MsgType.VOTE_STOP_BROADCAST))
        subscribeTypes(*arrayOf(MsgType.VOTE_NO_FINISH_P2P))
        subscribeTypes(*arrayOf(MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_P2P))
        subscribeTypes(*arrayOf(MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_REFRESH_BROADCAST))
        subscribeCodes(109)
    }


    /**
     * Legacy Int-coded handler: only code 109 has an effect, and it dismisses the clicker view;
     * every other code is just logged.
     */
    @Deprecated("")
    override fun handleMessage(what: Int, response: Any?, messageData: MessageData<Int?>?) {
        LiveLog.d("ClickerObserver","handleMessage-->what:$what  response:$response")
        when (what) {
            109 -> feature?.dismissClickerView()
        }
    }

    /**
     * castOrNull gives null when the payload is not the expected class, so the let block is
     * skipped and the message is ignored.
     */
    override fun handleMessage(type: MsgType?, message: Message<out Message<*, *>, out Message.Builder<*, *>>?, messageData: MessageData<MsgType?>?) {
        LiveLog.d("ClickerObserver","handleMessage-->what:$type  response:$message")
        when (type) {
            //开始答题
            MsgType.VOTE_START_BROADCAST -> MessageUtils.castOrNull(message, ResponseMessage.VoteStartBroadcast::class.java)?.let {
                // let is inline, so this return leaves handleMessage entirely: non-atmosphere
                // votes get no statistics event, view or 2001 event.
                if (it.vote_scene_type != VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return
                }
                // The receive statistic is skipped in open-class playback, and a missing
                // vote_source_from is reported as VOTE_FROM_TEACH.
                if (CourseVideoType.OPEN_CLASS_PLAYBACK != LiveCourseGlobalConfig.getCourseVideoType()) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_receive",
                            it.question_id,
                            (it.vote_source_from ?: VoteSourceFrom.VOTE_FROM_TEACH).value,
                            VoteSceneType.VOTE_SCENE_ATMOSPHERE.value)
                }

                feature?.showClickerView(it)
                // Event code 2001 is sent on the event bus only after the view is shown; all three
                // start paths send it.
                MessageManager.getEventSubscribe().sendEmptyMessage(2001)
            }

            //开始答题新的
            MsgType.VOTE_START_NEW_BROADCAST -> MessageUtils.castOrNull(message, ResponseMessage.VoteStartNewBroadcast::class.java)?.let {
                if (it.vote_scene_type != VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return
                }
                if (CourseVideoType.OPEN_CLASS_PLAYBACK != LiveCourseGlobalConfig.getCourseVideoType()) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_receive",
                            it.question_id,
                            (it.vote_source_from ?: VoteSourceFrom.VOTE_FROM_TEACH).value,
                            VoteSceneType.VOTE_SCENE_ATMOSPHERE.value)
                }

                feature?.showClickerView(it)
                MessageManager.getEventSubscribe().sendEmptyMessage(2001)
            }

            //停止答题
            MsgType.VOTE_STOP_BROADCAST -> MessageUtils.castOrNull(message, ResponseMessage.VoteStopBroadcast::class.java)?.let {
                if (it.vote_scene_type != VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return
                }
                feature?.stopAnswer(it)
            }

            // An unfinished vote delivered point-to-point is decoded as a VoteStartBroadcast and
            // reopens the view without a statistics event.
            MsgType.VOTE_NO_FINISH_P2P -> MessageUtils.castOrNull(message, ResponseMessage.VoteStartBroadcast::class.java)?.let {
                if (it.vote_scene_type != VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return
                }
                feature?.showClickerView(it)
                MessageManager.getEventSubscribe().sendEmptyMessage(2001)
            }

            // The two dashboard messages are not filtered by scene type.
            MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_P2P -> MessageUtils.castOrNull(message, StudentDashboardVoteAtmosphereP2P::class.java)?.let {
                feature?.showClickerStatisticsView(it)
            }

            MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_REFRESH_BROADCAST -> MessageUtils.castOrNull(message, StudentDashboardVoteAtmosphereRefreshBroadcast::class.java)?.let {
                feature?.refreshClickerStatisticsView(it)
            }
            else -> {}
        }
    }

    /**
     * A null message still calls showVoteScoreRewardView(null), while a non-null payload of the
     * wrong class returns without any UI.
     */
    fun handleVoteSubmitRes(message: Message<out Message<*, *>, out Message.Builder<*, *>>?) {
        if (message == null) {
            feature?.showVoteScoreRewardView(null)
            return
        }
        val voteSubmitRes: ResponseMessage.VoteSubmitRes = MessageUtils.castOrNull(message, ResponseMessage.VoteSubmitRes::class.java)
                ?: return

        // Surveys with no right answer produce no reward UI at all.
        if (VoteType.NO_RIGHT_SURVEY == voteSubmitRes.type) {//答题无积分
            return
        }
        // Both counts become plain Ints so the comparisons below work on primitives.
        val reward_count: Int = CourseToolSupport.changeIntegerToInt(voteSubmitRes.reward_count)
        val pet_reward_count: Int = CourseToolSupport.changeIntegerToInt(voteSubmitRes.pet_reward_count)
        // Branch order matters: in new playback the streak flags are never consulted, because the
        // first branch takes every result.
        when {
            LiveCourseGlobalConfig.isNewPlayback() -> {
                // In new playback, single- and multiple-choice results call clear() and then show
                // the score view whatever the reward count.
                if (VoteType.SIGNLE_RIGHT_FOUR_CHOICE == voteSubmitRes.type ||
                        VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE == voteSubmitRes.type ||
                        VoteType.MULTIPLE_CHOICE == voteSubmitRes.type) {
                    //展示总得分
                    clear()
                    if (reward_count > 0) {
                        feature?.showVoteScoreRewardView(voteSubmitRes)
                    } else {
                        feature?.showVoteScoreRewardView(voteSubmitRes)
                    }
                } else {
                    // Other vote types show a toast when neither count is positive. For example,
                    // reward -1 and pet 2 lead to showStarView(0, 2), so a non-positive reward is
                    // passed as 0.
                    if (reward_count <= 0 && pet_reward_count <= 0) {
                        feature?.showClickVoteToast()
                        return
                    }

                    if(reward_count > 0){
                        feature?.showStarView(reward_count, pet_reward_count)
                    }else{
                        feature?.showStarView(0, pet_reward_count)
                    }
                }
            }
            // In live mode, a result in a right-answer streak or with all answers right always
            // shows the score view, and clear() runs first only for the choice types.
            voteSubmitRes.belong_continue_right || voteSubmitRes.belong_total_right -> { //连对或全对
                if (VoteType.SIGNLE_RIGHT_FOUR_CHOICE == voteSubmitRes.type ||
                        VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE == voteSubmitRes.type ||
                        VoteType.MULTIPLE_CHOICE == voteSubmitRes.type) {
                    //展示总得分
                    clear()
                }

                if (reward_count > 0) {
                    feature?.showVoteScoreRewardView(voteSubmitRes)
                } else {
                    feature?.showVoteScoreRewardView(voteSubmitRes)

                }
            }

            else -> {
                // Unlike the playback branch, having no positive reward here returns without a
                // toast. For example, reward 3 and pet 0 lead to showStarView(3, 0).
                if (reward_count <= 0 && pet_reward_count <= 0) {
                    return
                }
                if (reward_count > 0) {
                    feature?.showStarView(reward_count, pet_reward_count)
                } else {
                    feature?.showStarView(0, pet_reward_count)
                }
            }
        }

    }
}
