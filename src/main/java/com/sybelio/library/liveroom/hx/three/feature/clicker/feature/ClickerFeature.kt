/*
 * Runs one clicker question on the board. A start broadcast resets the per-question state, works
 * out the correct options and builds an AtmosphereThreeScreenView. That view calls back into
 * onSubmit, which either handles a playback answer locally or submits over the socket; the socket
 * response goes through ClickerObserver to the reward and star views. Statistics broadcasts update
 * the shown view, rebuilding it from ClickerAtmosphereView's cache or from a socket query when it
 * is missing. stopAnswer closes the question and remembers recent ids. mQuestionId, rightOptions,
 * myOptions, voteIsRight and isSubmitted are shared state: start sets them, submit fills them and
 * stop clears them.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.feature

import android.content.Context
import android.view.ViewGroup
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereRefreshBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StudentVoteAtmosphereInfoRes
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.ui.AddressToast
import com.sybelio.library.liveroom.hx.three.feature.clicker.observer.ClickerObserver
import com.sybelio.library.liveroom.hx.three.feature.clicker.view.AtmosphereThreeScreenView
import com.sybelio.library.liveroom.hx.three.feature.clicker.view.ClickerAtmosphereView
import com.sybelio.library.liveroom.hx.three.feature.clicker.view.ClickerStarOpenClassView
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardObserver
import com.sybelio.library.liveroom.hx.three.feature.newreward.buildRewardTracker
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder
import com.sybelio.library.liveroom.hx.three.feature.vote.VoteFeature
import com.sybelio.library.liveroom.manager.message.MessageManager
import java.util.LinkedList

/**
 * Serves as the SubmitCallBack for every question view it builds, passing itself as both the owner
 * and the callback.
 */
class ClickerFeature constructor(
    context: Context?, parentEnum: BoardType?, level: Int
) : LiveFeature(context, parentEnum, level), ClickerAtmosphereView.SubmitCallBack {
    /**
     * Star reward view for the current answer, replaced on each showStarView call.
     */
    private var clickerStarOpenClassView: ClickerStarOpenClassView? = null
    /**
     * Ids of stopped questions, oldest first, capped at 10 by stopAnswer so late refresh
     * broadcasts for them can be ignored.
     */
    private val hasEndQuestionIds = LinkedList<String>()
    /**
     * Question view currently added to the board, or null when none is shown.
     */
    internal var clickerThreeScreenView: AtmosphereThreeScreenView? = null
    /**
     * Id of the question being handled; statistics for any other id are dropped or replace the
     * view, and stopAnswer sets it back to null.
     */
    internal var mQuestionId: String? = null
    /**
     * Names of the options marked right in the start broadcast, kept for the toast and the reward
     * tracker.
     */
    private var rightOptions: MutableList<String> = ArrayList()
    /**
     * Options the student submitted; only filled on the live, non-playback submit path.
     */
    private var myOptions: MutableList<String> = ArrayList()
    /**
     * Result of the latest submit, reset to false on each start.
     */
    private var voteIsRight = false
    /**
     * Ids of started questions flagged belong_total_right; showVoteScoreRewardView removes an id,
     * and only that removal can trigger TotalRightNotify.
     */
    private val mCacheTotalRight: ArrayList<String> = ArrayList()
    /**
     * Bound in initialFeature and also given the socket's submit responses.
     */
    private val clickerObserver: ClickerObserver =
        ClickerObserver(this)
    /**
     * Vote source from the start broadcast, passed to submitVote; it may be null.
     */
    private var mVoteSourceFrom: VoteSourceFrom? = null
    /**
     * True unless the question belongs to a total-right or continue-right run; stopAnswer uses it
     * to choose between a toast and an empty reward view.
     */
    private var isShowToast = true
    /**
     * Cleared on each start and set on onSubmit; stopAnswer only reacts to a question that was
     * never submitted.
     */
    private var isSubmitted = true
    override fun feature(): BoardType {
        return BoardType.CLICKER
    }

    /**
     * Binds the observer first so incoming messages can reach this feature, then passes the four
     * boards to exclusiveFeature.
     */
    override fun initialFeature(parent: ViewGroup?) {
        super.initialFeature(parent)
        bingingObserverHandler(clickerObserver)
        exclusiveFeature(
            BoardType.SPEECH_RECOGNIZER,
            BoardType.STAR_ANSWER_LINE_BOARD,
            BoardType.VOTE_BOARD,
            BoardType.RECOMMEND_BOARD
        )
    }

    /**
     * Starts a question from the new-style broadcast. The reward flag, reward dismissal and view
     * teardown happen before the activity check, but mQuestionId, mVoteSourceFrom and the options
     * are only set once an activity exists.
     */
    fun showClickerView(broadcast: ResponseMessage.VoteStartNewBroadcast) {
        isSubmitted = false
        isShowToast =
            !broadcast.belong_total_right && !broadcast.belong_continue_right
        // Keyed by question id, this flag records whether a reward view was shown; it is set false
        // here, true in showVoteScoreRewardView, and read in stopAnswer.
        LiveCourseGlobalConfig.SHARED_REFERENCES
            .putBoolean(broadcast.question_id, false)
        MessageManager.getNotifySubscribe()
            .sendEmptyMessage(RewardObserver.NotifyRewardViewDismiss::class.java)
        dismissStarView()
        dismissClickerView()
        // A null question id is queued as an empty string.
        if (CourseToolSupport.changeBooleanToBool(broadcast.belong_total_right)) {
            mCacheTotalRight.add(broadcast.question_id.orEmpty())
        }
        //如果取不到 activiy 不做任何操作
        val activity = activity ?: return
        LiveLog.d(
            "ClickerFeature",
            "showClickerView-->ResponseMessage.VoteStartNewBroadcast " + broadcast.toString()
        )
        mVoteSourceFrom = broadcast.vote_source_from
        mQuestionId = broadcast.question_id
        rightOptions.clear()
        myOptions.clear()
        voteIsRight = false
        // Example: options A (right), B (not right), C (right) give rightOptions [A, C].
        rightOptions.addAll(getRightOptionsArray(broadcast.options_array.orEmpty()))
        // A new view is built for each start; the previous one was removed just above.
        clickerThreeScreenView = AtmosphereThreeScreenView(activity, this)
        addView(clickerThreeScreenView)
        //构造 问题视图
        clickerThreeScreenView?.buildView(
            broadcast.question_id.orEmpty(),
            broadcast.teacher_id,
            broadcast.options_array.orEmpty(),
            broadcast.type,
            broadcast.vote_label.orEmpty(),
            broadcast.vote_source_from ?: VoteSourceFrom.VOTE_FROM_TEACH, this
        )
    }

    /**
     * Keeps option order and only counts is_right equal to true, so a null is_right counts as
     * wrong; a null name becomes an empty string.
     */
    fun getRightOptionsArray(list: List<VoteOption>): List<String> {
        val optionList: MutableList<String> = ArrayList()
        for (option in list) {
            if (option.is_right == true) {
                optionList.add(option.option_name.orEmpty())
            }
        }
        return optionList
    }

    /**
     * Does nothing when no view is shown, so it can be called any number of times.
     */
    fun dismissClickerView() {
        if (null != clickerThreeScreenView) {
            removeView(clickerThreeScreenView)
            clickerThreeScreenView = null
        }
    }

    /**
     * Shows the result toast first, using the current rightOptions and voteIsRight, then adds the
     * star view. The counts are filled in after 2000 ms.
     */
    fun showStarView(rewardCount: Int, petCount: Int) {
        dismissStarView()
        showClickVoteToast()
        //如果取不到 activiy 不做任何操作
        val activity = activity ?: return
        clickerStarOpenClassView = ClickerStarOpenClassView(activity, this)
        addView(clickerStarOpenClassView)
        // The field is read again when the delayed action runs, so if the view was dismissed by
        // then, nothing is shown.
        clickerStarOpenClassView?.postDelayed({
            clickerStarOpenClassView?.showStarView(
                rewardCount,
                petCount
            )
        }, 2000)
    }

    fun dismissStarView() {
        if (null != clickerStarOpenClassView) {
            removeView(clickerStarOpenClassView)
            clickerStarOpenClassView = null
        }
    }

    /**
     * A null response stands for a question that was never submitted: score, count and level are
     * all 0. After notifying the reward tracker, it marks the reward as shown for mQuestionId.
     */
    fun showVoteScoreRewardView(voteSubmitRes: ResponseMessage.VoteSubmitRes?) {
        val parent = parent ?: return
        val context = parent.context ?: return
        buildRewardTracker(context).withQuestionId(mQuestionId.toString())
            .withRewardScore(if (voteSubmitRes == null) 0 else voteSubmitRes.reward_count)
            .withRewardCount(if (voteSubmitRes == null) 0 else voteSubmitRes.pet_reward_count)
            .withRewardLevel(if (voteSubmitRes == null) 0 else voteSubmitRes.energy)
            .withOptions(myOptions)
            .withMultiple(voteIsRight)
            .withResults(rightOptions)
            .notifyRewardShow()
        LiveCourseGlobalConfig.SHARED_REFERENCES
            .putBoolean(mQuestionId.toString(), true)

        // With a null response the type compares as null, so this block is skipped.
        if (VoteType.SIGNLE_RIGHT_FOUR_CHOICE == voteSubmitRes?.type
            || VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE == voteSubmitRes?.type
            || VoteType.MULTIPLE_CHOICE == voteSubmitRes?.type
        ) {
            // The id is removed before voteIsRight is checked, so a wrong answer still uses up the
            // id; each queued id can trigger the notification at most once.
            if ((mQuestionId?.let { mCacheTotalRight.remove(it) } == true) && voteIsRight) {
                //表示是连对的
                MessageManager.getNotifySubscribe().sendMessage(
                    TotalRightNotify::class.java,
                    ContinueRightNotifyData(VoteFeature::class.java.simpleName)
                )
            }
        }
    }

    /**
     * A null list gives an empty result; null elements fail the is_right test and are filtered out
     * before mapping.
     */
    private fun getRightAnswerFromOptions(list: List<VoteOption?>?): List<String> {
        val rightOptions: MutableList<String> = ArrayList()
        if (list != null) {
            rightOptions.addAll(list.filter { it?.is_right == true }
                .map { it?.option_name ?: "" })
        }
        return rightOptions
    }

    /**
     * When the type is known, only the three NO_RIGHT types count as having no right option;
     * otherwise the options decide. For example, a null type whose options all have is_right false
     * gives true.
     */
    private fun hasNoRightOption(voteType: VoteType?, list: List<VoteOption?>?): Boolean {
        return if (voteType != null) {
            when (voteType) {
                VoteType.NO_RIGHT_CHOICE_MULTI -> true
                VoteType.NO_RIGHT_CHOICE -> true
                VoteType.NO_RIGHT_SURVEY -> true
                else -> false
            }
        } else getRightAnswerFromOptions(list).isEmpty()
    }

    /**
     * Called by the question view when the student submits.
     */
    override fun onSubmit(
        voteQuestionId: String,
        voteTeacherId: String?,
        voteType: VoteType?,
        allOptions: List<VoteOption>,
        selectedOptions: List<String>,
        rightOptions: List<String>,
        voteSourceFrom: VoteSourceFrom
    ) {
        LiveLog.d(
            "ClickerFeature",
            "onSubmit-->selectOptions:" + selectedOptions.joinToString(transform = { it }) + "  allOptions:" + allOptions.joinToString(
                transform = { it.toString() })
        )
        isSubmitted = true
        // Right means the type is not NO_RIGHT_CHOICE or NO_RIGHT_CHOICE_MULTI and the selection
        // matches the right options in size and contents. For example, right [A, C] with selection
        // [C, A] is true, but selection [A] fails on size.
        voteIsRight =
            (voteType != VoteType.NO_RIGHT_CHOICE_MULTI && voteType != VoteType.NO_RIGHT_CHOICE) && selectedOptions.size == rightOptions.size && rightOptions.all { selectedOptions.contains(it) }
        // In new playback, a question with no right option always counts as answered right.
        if (hasNoRightOption(voteType, allOptions) && LiveCourseGlobalConfig.isNewPlayback()) {
            voteIsRight = true
        }
        // In old playback nothing is sent to the server: one of three toasts is shown (right, no
        // right option, or wrong) and a playback event is logged. myOptions is left untouched
        // here.
        if (LiveCourseGlobalConfig.isOldPlayback()) { //回放
            if (voteIsRight) {
                AddressToast.show(activity?.baseContext, "")
            } else if (rightOptions.isEmpty()) {
                AddressToast.show(activity?.baseContext, "")
            } else {
                AddressToast.show(activity?.baseContext, "")
            }
            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                "playback_ques_submit",
                voteQuestionId,
                voteSourceFrom.value,
                VoteSceneType.VOTE_SCENE_ATMOSPHERE.value
            )
        } else {
            // Saved so the reward tracker can show what the student picked.
            myOptions.clear()
            myOptions.addAll(selectedOptions)
            // The request uses the source stored from the broadcast, while the statistics event
            // below uses the voteSourceFrom parameter.
            LiveSocketManager.submitVote(
                voteQuestionId,
                voteType,
                voteIsRight,
                selectedOptions,
                voteTeacherId,
                VoteSceneType.VOTE_SCENE_ATMOSPHERE,
                mVoteSourceFrom,
                object : LiveSocketManager.SocketCallback {
                    override fun onRequestReady(requestPackage: RequestPackage?) {}
                    override fun onResponse(
                        type: MsgType?,
                        message: Message<*, *>?,
                        msgPackage: MessageEnvelope?
                    ) {
                        // The response is handed to the observer on the UI thread; if the activity
                        // is gone, nothing happens.
                        activity?.runOnUiThread(Runnable { // 显示提交成功
                            clickerObserver.handleVoteSubmitRes(message)
                        })
                    }
                })
            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                "choice_ques_submit",
                voteQuestionId,
                voteSourceFrom.value,
                VoteSceneType.VOTE_SCENE_ATMOSPHERE.value
            )
            // Stores the answer result under the question's "answer" key: the no-right types
            // always store true, and the other types store voteIsRight.
            val activity = activity
            if (activity != null) {
                if (VoteType.NO_RIGHT_CHOICE == voteType || VoteType.NO_RIGHT_CHOICE_MULTI == voteType) {
                    PraiseHistorySP.getInstance().putBoolean(
                        activity,
                        PraiseKeyBuilder.buildKey(
                            voteQuestionId,
                            "answer"
                        ),
                        true
                    )
                } else {
                    PraiseHistorySP.getInstance().putBoolean(
                        activity, PraiseKeyBuilder.buildKey(
                            voteQuestionId,
                            "answer"
                        ), voteIsRight
                    )
                }
            }
        }
    }

    /**
     * Records the id before the current-question check, so refreshes for any stopped question are
     * filtered. For example, the 11th stop drops the oldest id.
     */
    fun stopAnswer(voteStopBroadcast: ResponseMessage.VoteStopBroadcast) {
        hasEndQuestionIds.addLast(voteStopBroadcast.question_id)
        while (hasEndQuestionIds.size > 10) {
            hasEndQuestionIds.removeFirst()
        }
        LiveLog.d("ClickerFeature", "stopAnswer--> " + voteStopBroadcast.toString())
        if (mQuestionId != voteStopBroadcast.question_id) {
            return
        }
        // For an unanswered question, an ordinary one gets a toast; a continue-right or
        // total-right one gets an empty reward view, unless a reward was already shown for it.
        if (!isSubmitted) {
            if (isShowToast) {
                AddressToast.show(activity?.baseContext, "")
            } else if (!LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(
                    voteStopBroadcast.question_id,
                    false
                )
            ) {
                showVoteScoreRewardView(null)
            }
        }
        // Clears the view cache before teardown so a later refresh cannot rebuild this question's
        // view from it.
        ClickerAtmosphereView.clearCache()
        dismissClickerView()
        dismissStarView()
        mQuestionId = null
        rightOptions.clear()
        myOptions.clear()
    }

    /**
     * Needs an activity, option counts and an id. Outside open-class playback, recently stopped
     * questions are ignored. A different id drops the current view and becomes the current
     * question. The view is then updated directly, restored from the cache, or rebuilt from a
     * socket query, tried in that order.
     */
    fun refreshClickerStatisticsView(broadcast: StudentDashboardVoteAtmosphereRefreshBroadcast) {
        val activity = activity ?: return
        if (broadcast.vote_option_counts == null) return
        val mCurQuestionId = broadcast.question_id ?: return
        val optionCountsList = broadcast.vote_option_counts
        LiveLog.d(
            "ClickerFeature",
            "refreshClickerStatisticsView--> " + broadcast.toString()
        )
        if (hasEndQuestionIds.contains(mCurQuestionId) && CourseVideoType.OPEN_CLASS_PLAYBACK != LiveCourseGlobalConfig.getCourseVideoType()) {
            return
        }
        if (mQuestionId != mCurQuestionId) {
            dismissClickerView()
        }
        mQuestionId = mCurQuestionId

        //数据变更 刷新
        clickerThreeScreenView?.apply {
            // The counts are non-null because of the check at the top; returning here skips the
            // cache and the network.
            updateStatistics(mCurQuestionId, optionCountsList!!)
            return
        }

        LiveLog.d("ClickerFeature", "refreshClickerStatisticsView-->从缓存中获取")
        //缓存中有则直接创建显示
        clickerThreeScreenView = ClickerAtmosphereView.loadFromCache(
            activity,
            this,
            broadcast,
            this
        )
        clickerThreeScreenView?.apply {
            this@ClickerFeature.addView(this)
            return
        }

        LiveLog.d("ClickerFeature", "refreshClickerStatisticsView-->从网络中获取")
        // The reply may arrive after the question changed or after a view appeared, so both are
        // checked again on the UI thread before a view is built.
        LiveSocketManager.queryStudentVoteAtmosphere(
            broadcast.question_id ?: "", object : LiveSocketManager.SocketCallback {
                override fun onResponse(
                    type: MsgType?,
                    message: Message<*, *>?,
                    msgPackage: MessageEnvelope?
                ) {
                    if (type == MsgType.STUDENT_VOTE_ATMOSPHERE_INFO_RES && null != message) {
                        LiveLog.d("ClickerFeature", "" + message)
                        activity.runOnUiThread {
                            val msgStudentVoteAtmosphereInfoRes =
                                MessageUtils.castOrNull(
                                    message,
                                    StudentVoteAtmosphereInfoRes::class.java
                                )
                            msgStudentVoteAtmosphereInfoRes?.apply {
                                if (mQuestionId != question_id) {
                                    return@runOnUiThread
                                }
                                clickerThreeScreenView?.apply {
                                    updateStatistics(mCurQuestionId, optionCountsList!!)
                                    return@runOnUiThread
                                }
                                // Builds the view from both the query response and the refresh
                                // broadcast, then adds it to the board.
                                clickerThreeScreenView =
                                    AtmosphereThreeScreenView(activity, this@ClickerFeature)
                                clickerThreeScreenView?.resumeViewFromRefreshBroadcast(
                                    msgStudentVoteAtmosphereInfoRes,
                                    broadcast,
                                    this@ClickerFeature
                                )
                                addView(clickerThreeScreenView)
                            }
                        }
                    }
                }

                override fun onRequestReady(requestPackage: RequestPackage?) { // ignore
                }
            })
    }

    /**
     * A point-to-point update only changes an existing view for the current question; it never
     * creates a view or changes mQuestionId.
     */
    fun showClickerStatisticsView(broadcast: StudentDashboardVoteAtmosphereP2P) {
        if (broadcast.vote_option_counts == null) return
        val mCurQuestionId = broadcast.question_id ?: return
        val optionCountsList = broadcast.vote_option_counts
        if (mQuestionId != mCurQuestionId) {
            return
        }
        val clickerThreeScreenView = clickerThreeScreenView ?: return
        clickerThreeScreenView.updateStatistics(mCurQuestionId, optionCountsList!!)
    }

    /**
     * Starts a question from the older broadcast, whose type is a raw value converted with
     * VoteType.fromValue. mQuestionId and mVoteSourceFrom are set even when there is no activity.
     */
    fun showClickerView(broadcast: ResponseMessage.VoteStartBroadcast) {
        isSubmitted = false
        isShowToast =
            !broadcast.belong_total_right && !broadcast.belong_continue_right
        LiveCourseGlobalConfig.SHARED_REFERENCES
            .putBoolean(broadcast.question_id, false)
        MessageManager.getNotifySubscribe()
            .sendEmptyMessage(RewardObserver.NotifyRewardViewDismiss::class.java)
        dismissStarView()
        dismissClickerView()
        mQuestionId = broadcast.question_id
        mVoteSourceFrom =
            broadcast.vote_source_from
        if (CourseToolSupport.changeBooleanToBool(broadcast.belong_total_right)) {
            mCacheTotalRight.add(broadcast.question_id.orEmpty())
        }
        val activity = activity
        if (activity != null) {
            rightOptions.clear()
            myOptions.clear()
            voteIsRight = false
            rightOptions.addAll(getRightOptionsArray(broadcast.options_array.orEmpty()))
            LiveLog.d(
                "ClickerFeature",
                "showClickerView-->ResponseMessage.VoteStartBroadcast " + broadcast.toString()
            )
            clickerThreeScreenView = AtmosphereThreeScreenView(activity, this)
            addView(clickerThreeScreenView)
            clickerThreeScreenView?.buildView(
                broadcast.question_id.orEmpty(),
                broadcast.teacher_id,
                broadcast.options_array.orEmpty(),
                VoteType.fromValue(broadcast.type),
                broadcast.vote_label.orEmpty(),
                broadcast.vote_source_from ?: VoteSourceFrom.VOTE_FROM_TEACH, this
            )
        }
    }

    /**
     * The empty check comes first, so a question with no right option gets that toast even when
     * voteIsRight was forced true in new playback.
     */
    fun showClickVoteToast() {
        if (rightOptions.isEmpty()) {
            AddressToast.show(activity?.baseContext, "")
        } else if (voteIsRight) {
            AddressToast.show(activity?.baseContext, "")
        } else {
            AddressToast.show(activity?.baseContext, "")
        }
    }
}
