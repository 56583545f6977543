/*
 * Turns socket messages and a playback notification about a sign-up contract activity into state
 * on the shared view model, toasts, reward requests and the contract and bet views. The
 * constructor subscribes to five message types and one notification class, then initializes the
 * model. In live mode, the user-info push and the start broadcast fill the model. In playback
 * mode, the PlaybackSignUpInfoResultNotify fills it, and reward broadcasts are checked locally
 * before an HTTP request. Slower work is handed to main-scope coroutines or HTTP callbacks that
 * hold this controller, which call back into it. The betView and contractView fields each hold at
 * most one open view, and every dismissal path clears them.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.squareup.wire.Message
import com.sybelio.library.liveroom.coroutine.LiveCoroutine
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackStatus
import com.sybelio.library.liveroom.hx.kvo.notify.PlaybackSignUpInfoResultNotify
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpReportRes
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpRewardAllBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpStakeRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo
import com.sybelio.library.liveroom.hx.three.feature.contract.ContractHttpUtils
import com.sybelio.library.liveroom.hx.three.feature.haixing.HaixingFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.hx.three.feature.contract.ContractLogicAgent.BetSubmitAction
import com.sybelio.view.toast.YQZYToast
import kotlinx.coroutines.launch

class ContractLogicController(feature: ContractFeature?) : AbstractLogicFeatureAgent<ContractFeature, BetViewModel>(feature), CourseMsgObserver<MsgType>, CourseNotifyObserver {
    init {
        // Only these five types reach the when below, and every other type falls into its empty
        // else branch.
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.PUSH_USER_AND_GROUP_INFO_P2P, MsgType.SIGN_UP_START_BROADCAST, MsgType.SIGN_UP_REPORT_RES, MsgType.SIGN_UP_STAKE_REWARD_RES, MsgType.SIGN_UP_REWARD_ALL_BROADCAST)
        // Notifications of this class arrive at the second handleMessage, which acts on them only
        // during playback.
        MessageManager.getNotifySubscribe().subscribe(this, PlaybackSignUpInfoResultNotify::class.java)
        // With a null model, initialization is skipped.
        model?.initData()
    }

    /**
     * A non-null value means the view is on screen, and showContractView then returns without
     * doing anything.
     */
    var contractView: ContractView? = null
    var betView: BetView? = null

    override fun handleMessage(type: MsgType?, message: Message<*, *>?, messageData: MessageData<MsgType>?) {
        when (type) {
            MsgType.PUSH_USER_AND_GROUP_INFO_P2P -> {
                // Applied only while live, because in playback the same fields come from the
                // notification handler.
                if (LiveCourseGlobalConfig.isLiving() && message is UserAndGroupInfo) {
                    // A missing sign_up_info gives false and 0, and a total of 0 suppresses the
                    // toast below.
                    model?.setStakeReward(message.sign_up_info?.is_stake_reward?:false)
                    model?.setRewardTotal(message.sign_up_info?.reward_total ?: 0)

                    // Tell the student how many coins are currently in the reward pool
                    if (model?.canDrawReward() == true) {
                        if (!LiveCourseGlobalConfig.LIVE_INFO.courseConfig.isRewardTipHidden() && model?.rewardTotal()!!>0) {
                            YQZYToast.getCustomToast("当前奖池金币${model?.rewardTotal()}，认真听课等待老师开奖哦！").show()
                        }
                    }
                }
            }
            MsgType.SIGN_UP_REWARD_ALL_BROADCAST -> {
                if (message is SignUpRewardAllBroadcast) {
                    // Playback checks eligibility here before requesting the reward over HTTP,
                    // while live defers all handling to StakeRewardCoroutine.
                    if (LiveCourseGlobalConfig.isPlayback()) {
                        // A null model also counts as not joined, so it shows the toast and stops.
                        if (model?.isStakeJoined() != true) {
                            YQZYToast.getCustomToast("未加注参与活动，不参与本次开奖").show()
                            return
                        }
                        if (model?.canDrawReward() == true) {
                            PlaybackHttpManager.requestSignUpReward(SignUpResponseCallback(this, message))
                        } else {
                            YQZYToast.getCustomToast("已参与过此次开奖").show()
                        }
                    } else {
                        // Runs on the main scope with this controller and the broadcast, so the
                        // coroutine can update the model and views.
                        LiveCoroutine.mainScope().launch { StakeRewardCoroutine(this@ContractLogicController, message).invoke() }
                    }
                }
            }
            MsgType.SIGN_UP_START_BROADCAST -> {
                // Any other payload ends handling silently.
                val broadcast = message as? SignUpStartBroadcast ?: return
                // During playback these three fields are filled from the notification instead.
                if (!LiveCourseGlobalConfig.isPlayback()) {
                    model?.setHasStake(broadcast.has_stake)
                    model?.setStakeNum(broadcast.stake_num)
                    model?.setCanSignUp(true)
                }
                // Logged in both modes, and the lesson id is concatenated with an empty string to
                // turn it into a string.
                LiveRoomSdkStatisticsManager.onEvent("sign_up_start_request", broadcast.sign_up_id, LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId + "")
                ContractHttpUtils.getNextCourseInfo(SignUpStartCallback(broadcast, this))
            }
            MsgType.SIGN_UP_REPORT_RES -> {
                // The payload class picks the task: a SignUpReportRes refreshes the result, and
                // anything else, including null, runs the unlock task.
                if (message is SignUpReportRes) {
                    LiveCoroutine.mainScope().launch { ContractResultRefresher(this@ContractLogicController).run() }
                } else {
                    LiveCoroutine.mainScope().launch { ContractUnlockTask(this@ContractLogicController).run() }
                }
            }
            MsgType.SIGN_UP_STAKE_REWARD_RES -> {
                if (message is SignUpStakeRewardRes) {
                    // Only a positive count marks the reward, so a count of 0 stores false.
                    model?.setStarfishRewarded(message.starfish_count > 0)
                    if (model?.isStakeJoined()==true) {
                        // The reward board feature is looked up by board name at message time, and
                        // a missing one is passed as null.
                        val starView = LiveRoomRewardStarView3s(context, CourseFeatureManager.getInstance(context).getFeature(BoardType.REWARD_BOARD.name) as RewardFeature?)
                        addView(starView)
                        starView.showClassmateContent(message.starfish_count, "", NoOpRewardListener.NO_OP)
                        (CourseFeatureManager.getInstance(context).getFeature(BoardType.NATIVE_HAIXING_NUM.name) as HaixingFeature?)?.updateHaixingNum(message.starfish_count, true)
                    } else {
                        YQZYToast.getCustomToast("未加注参与活动，不参与本次开奖").show()
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun handleMessage(type: Class<out MessageNotify>?, data: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        // Both the notification class and playback mode must match, so this notification changes
        // nothing while live.
        if (type == PlaybackSignUpInfoResultNotify::class.java && LiveCourseGlobalConfig.isPlayback()) {
            // Null data or any other type ends handling.
            val playbackStatus = data as? PlaybackStatus
            if (playbackStatus == null) {
                return
            }
            // Each chain falls back to false or 0 as soon as any link is null.
            model?.setStakeReward(playbackStatus.signUpData()?.signUpState()?.isStakeReward() ?: false)
            model?.setRewardTotal(playbackStatus.signUpData()?.rewardInfo()?.rewardTotal() ?: 0)
            if (model?.canDrawReward() == true) {
                if (model?.rewardTotal()!!>0) {
                    YQZYToast.getCustomToast("当前奖池金币${model?.rewardTotal()}，认真听课等待老师开奖哦！").show()
                }
            }
            // Runs after the reward fields, so the toast above is decided only by reward values.
            model?.setCanSignUp(playbackStatus.signUpData()?.signUpState()?.canSignUp() ?: false)
            model?.setHasStake(playbackStatus.signUpData()?.signUpState()?.hasStake() ?: false)
            model?.setStarfishRewarded(playbackStatus.signUpData()?.signUpState()?.isStarfishRewarded() ?: false)
            model?.setStakeNum(playbackStatus.signUpData()?.rewardInfo()?.rewardTotal() ?: 0)
        }
    }

    fun showBetView(time: String) {
        // A second call while a bet view is open keeps the existing one and does not replace it.
        if (betView != null) {
            return
        }
        dismissBetView()
        val view = BetView(feature)
        betView = view
        feature?.addView(view)
        // Without a model, 0 coins are shown. BetSubmitAction gets this controller for the
        // submission, and closing calls dismissBetView.
        betView?.showBetView(model?.betCoins() ?: 0, time, BetSubmitAction(this@ContractLogicController), { dismissBetView() })
    }

    fun showContractView(content: String) {
        if (contractView != null) {
            return
        }
        dismissContractView()
        val view = ContractView(feature)
        contractView = view
        feature?.addView(view)
        contractView?.showContractAnim(content, {
            // The flag is cleared before reporting, so the report goes out once until the start
            // broadcast or the playback notification sets the flag again.
            if (model?.canSignUp() == true) {
                model?.setCanSignUp(false)
                // Missing model values are sent as 0, an empty id and false: the next lesson
                // (id, live id and whether it has started) that the contract signs up for.
                ContractHttpUtils.reportSignUp(model?.betId ?: 0, model?.statusMessage ?: "", model?.isEnabled ?: false)
            }
        }, { dismissContractView() })
    }

    /**
     * Destroys the view, removes it and clears the field, so showBetView can open a new one. It
     * does nothing when no view is open.
     */
    fun dismissBetView() {
        val view = betView
        if (view != null) {
            view.onDestroy()
            removeView(view)
            betView = null
        }
    }

    /**
     * Works the same way as dismissBetView, but for the contract view.
     */
    fun dismissContractView() {
        val view = contractView
        if (view != null) {
            view.onDestroy()
            removeView(view)
            contractView = null
        }
    }

    /**
     * Both views are torn down before the superclass handles the dismissal, and the superclass
     * result is returned unchanged.
     */
    override fun dismissFeatureView(exclusive: Boolean): Boolean {
        dismissContractView()
        dismissBetView()
        return super.dismissFeatureView(exclusive)
    }
}
