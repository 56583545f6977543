/*
 * Shows the sign-in prompt during a live or playback class, sends the sign request, and turns the
 * server's reply into starfish and energy reward animations. Sign state reaches it in two ways:
 * the live socket push and the playback notify, and each one records it in model.signed before the
 * prompt is shown. The tap on the prompt goes through SigningCheckHandler to LiveSocketManager.
 * Its response comes back on the Main dispatcher, where the prompt is removed and the counts are
 * updated. Streak pushes take a separate path through showTotalRightEnergyRewardView, which chains
 * a starfish view into an energy view.
 */
package com.sybelio.library.liveroom.hx.three.feature.signing

import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackBaseStatus
import com.sybelio.library.liveroom.hx.feature.reward.RewardCallback
import com.sybelio.library.liveroom.hx.kvo.notify.NativeEnergyNumUpdateNotify
import com.sybelio.library.liveroom.hx.kvo.notify.PlaybackSignUpInfoResultNotify
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightP2P
import com.sybelio.library.liveroom.hx.socket.kodec.EnergyResult
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpSignRes
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.three.feature.energy.event.EnergyNumChangeEvent
import com.sybelio.library.liveroom.hx.three.feature.haixing.HaixingFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers as both a socket message observer and a notify observer, so one instance receives
 * pushes and playback status for its feature.
 */
class SigningLogicAgent(feature: SigningFeature?) :
    AbstractLogicFeatureAgent<SigningFeature, SigningFeatureModel>(feature),
    CourseMsgObserver<MsgType>, CourseNotifyObserver {

    /**
     * Holds the prompt while it is on screen; showEnergyRewardView returns early while it is
     * non-null.
     */
    var signingView: SigningView? = null
    /**
     * Set from the flag that SigningView passes to SigningCheckHandler; when the response arrives
     * it picks between showing reward animations and only updating counters.
     */
    var signClicked: Boolean = false

    init {
        // SIGN_UP_SIGN_RES is subscribed, but the socket handler below does nothing for it; the
        // sign result is handled by SocketResponseCallback.
        MessageManager.getObserverSubscribe().subscribe(
            this,
            MsgType.PUSH_USER_AND_GROUP_INFO_P2P,
            MsgType.SIGN_UP_SIGN_RES,
            MsgType.CONTINUE_RIGHT_P2P
        )
        MessageManager.getNotifySubscribe()
            .subscribe(this, PlaybackSignUpInfoResultNotify::class.java)
        model?.onShow()
    }

    /**
     * Returning early when a view exists keeps repeated pushes from stacking several prompts on
     * the feature.
     */
    private fun showSigningView() {
        if (signingView != null) {
            return
        }

        dismissSigningView()

        signingView = SigningView(feature)
        feature?.addView(signingView!!)
        // SigningCheckHandler is the action SigningView is given to send the sign request, and the
        // trailing lambda removes the prompt again.
        signingView?.showSigningAnim(SigningCheckHandler()) {
            dismissSigningView()
        }
    }

    fun dismissSigningView() {
        signingView?.let {
            it.dismissSigningAnim()
            removeView(it)
            signingView = null
        }
    }

    /**
     * The key is the live id with a fixed suffix, so liveId 42 gives "42:come:class"; the boolean
     * result is passed to onFinish through CheckCallbackWrapper.
     */
    private fun checkComeToClass(onFinish: (Boolean) -> Unit) {
        PlaybackHttpManager.checkComeToClass(
            "${LiveCourseGlobalConfig.COURSE_DATA.liveId}:come:class",
            CheckCallbackWrapper(onFinish)
        )
    }

    /**
     * Adapts the Kotlin lambda to the FlagCallback interface that PlaybackHttpManager expects.
     */
    class CheckCallbackWrapper(private val onFinish: (Boolean) -> Unit) : FlagCallback {
        override fun onResult(value: Boolean) {
            onFinish.invoke(value)
        }
    }

    override fun handleMessage(type: MsgType?, message: Message<*, *>?, messageData: MessageData<MsgType>?) {
        when (type) {
            MsgType.PUSH_USER_AND_GROUP_INFO_P2P -> {
                (message as? UserAndGroupInfo)?.let {
                    // Only live classes act on this push; in playback the sign state comes from
                    // PlaybackSignUpInfoResultNotify instead.
                    if (!LiveCourseGlobalConfig.isPlayback()) {
                        it.sign_up_info?.let { info ->
                            model?.signed = info.is_sign_in

                            // The prompt is shown only when is_sign_in is true; a false value just
                            // records the state.
                            if (model?.signed == true) {
                                showSigningView()
                            }
                        }
                    }
                }
            }
            MsgType.CONTINUE_RIGHT_P2P -> {
                LiveLog.i("KVO::SigningLogicAgent", "CONTINUE_RIGHT_P2P Handler")
                (message as? ContinueRightP2P)?.let(::showTotalRightEnergyRewardView)
            }
            else -> {
            }
        }
    }

    /**
     * Playback path: the let runs only when signIn is non-null, so a missing status leaves
     * model.signed unchanged.
     */
    override fun handleMessage(
        c: Class<out MessageNotify>?,
        pointer: Any?,
        data: MessageData<Class<out MessageNotify>>?
    ) {
        if (c == PlaybackSignUpInfoResultNotify::class.java) {
            (pointer as? PlaybackBaseStatus)?.data?.statusInfo?.signIn
                ?.let {
                    model?.signed =
                        (pointer as? PlaybackBaseStatus)?.data?.statusInfo?.signIn ?: false

                    if (model?.signed == true) {
                        // Even when signed, the prompt appears only if the come-to-class check
                        // returns false.
                        checkComeToClass {
                            if (!it) {
                                showSigningView()
                            }
                        }
                    }
                }
        }
    }

    /**
     * The prompt is removed before the base class handles dismissal, so it does not outlive its
     * feature view.
     */
    override fun dismissFeatureView(exclusive: Boolean): Boolean {
        dismissSigningView()
        return super.dismissFeatureView(exclusive)
    }

    /**
     * Implemented as a function type, so SigningView can call it like a lambda.
     */
    inner class SigningCheckHandler : (Boolean) -> Unit {
        override fun invoke(check: Boolean) {
            signClicked = check

            // A null or non-numeric segmentLessonId, such as "12a", is sent as lesson id 0.
            LiveSocketManager.signUpSignReq(
                LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId?.toIntOrNull() ?: 0,
                SocketResponseCallback()
            )
        }

        inner class SocketResponseCallback : LiveSocketManager.SocketCallback {
            override fun onResponse(type: MsgType?, message: Message<*, *>?, linkType: MessageEnvelope?) {
                // The reply is processed in a coroutine on the common live scope;
                // SigningResponseJob switches to Main because it touches views.
                getCommonLiveScope2().launch { SigningResponseJob(message).invokeSuspend() }
            }

            override fun onRequestReady(`package`: RequestPackage?) {

            }

            private inner class SigningResponseJob(private val message: Message<*, *>?) {
                suspend fun invokeSuspend() {
                    // Any exception while handling the reply is printed rather than propagated, so
                    // a failed reward display does not crash the scope.
                    try {
                        withContext(Dispatchers.Main) { SigningResultCoroutine().invokeSuspend() }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                inner class SigningResultCoroutine() {
                    fun invokeSuspend(): Any? {
                        // 移除掉签到锤子
                        model?.signed = false

                        // The prompt is removed on every response, whatever its type, before the
                        // result is read.
                        dismissSigningView()

                        // Anything other than SignUpSignRes skips all reward handling below.
                        val res = this@SigningResponseJob.message as? SignUpSignRes

                        res?.let {
                            if (signClicked) {
                                // With starfish to give, the energy view waits until the starfish
                                // animation reports onReward; without starfish, energy is shown at
                                // once, but only outside playback.
                                if (res.starfish_count > 0) {
                                    val rewardFeature = CourseFeatureManager.getGlobalInstance(
                                        context
                                    ).getFeature(BoardType.REWARD_BOARD.name) as RewardFeature?
                                    val rewardStarView =
                                        LiveRoomRewardStarView3s(
                                            context,
                                            rewardFeature
                                        )

                                    addView(rewardStarView)

                                    rewardStarView.showClassmateContent(
                                        res.starfish_count,
                                        "金币奖励",
                                        StarfishRewardCallback(res)
                                    )
                                } else if (!LiveCourseGlobalConfig.isPlayback()) {
                                    if (res.energy_list?.isNotEmpty() == true) {
                                        // show energy
                                        showEnergyRewardView(res.energy_list!!)
                                    }
                                }
                            } else {
                                // Without a tap, nothing is animated: the starfish count is added
                                // directly and the summed energy is broadcast.
                                CourseFeatureManager.getGlobalInstance(context).getFeature(
                                    BoardType.NATIVE_HAIXING_NUM.name
                                ).let {
                                    (it as HaixingFeature?)?.updateHaixingNum(res.starfish_count, true)

                                    var totalEnergy = 0
                                    // For example, an energy_list with energies 3 and 5 gives a
                                    // totalEnergy of 8 in the EnergyNumChangeEvent.
                                    res.energy_list?.forEach { totalEnergy += it.energy }

                                    MessageManager.getNotifySubscribe().sendAsyncMessage(
                                        NativeEnergyNumUpdateNotify::class.java,
                                        EnergyNumChangeEvent(totalEnergy)
                                    )
                                }
                            }
                        }

                        return res
                    }

                    /**
                     * Runs when the starfish animation ends; the count is added to the haixing
                     * feature only at this point, not when the view is shown.
                     */
                    private inner class StarfishRewardCallback(private val res: SignUpSignRes) :
                        RewardCallback {
                        override fun onReward() {
                            CourseFeatureManager.getGlobalInstance(context).getFeature(
                                BoardType.NATIVE_HAIXING_NUM.name
                            ).let {
                                (it as HaixingFeature?)?.updateHaixingNum(res.starfish_count, true)

                                if (!LiveCourseGlobalConfig.isPlayback()) {
                                    if (res.energy_list?.isNotEmpty() == true) {
                                        // show energy
                                        showEnergyRewardView(res.energy_list!!)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used after a sign reward; the energy list is handed unchanged to EnergyRewardView, and any
     * exception is printed.
     */
    fun showEnergyRewardView(energyList: MutableList<EnergyResult>) {
        try {
            // While the signing prompt is still shown, no energy view is added.
            signingView?.let { return }

            dismissSigningView()
            val energyRewardView = EnergyRewardView(feature)
            feature?.addView(energyRewardView)
            energyRewardView.showEnergyReward(energyList)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the reward for a streak of right answers, taken from a CONTINUE_RIGHT_P2P push.
     */
    fun showTotalRightEnergyRewardView(totalRightP2P: ContinueRightP2P) {
        val totalEnergy = totalRightP2P.energy
        // A push with no energy and no reward count shows nothing.
        if (totalEnergy == 0 && totalRightP2P.reward_count == 0) {
            return
        }

        if (totalRightP2P.reward_count > 0) {
            val rewardFeature = CourseFeatureManager.getGlobalInstance(context)
                .getFeature(BoardType.REWARD_BOARD.name) as RewardFeature?
            val rewardStarView = LiveRoomRewardStarView3s(context, rewardFeature)
            addView(rewardStarView)
            // The label puts continue_right_num before the fixed suffix, so a streak of 5 gives
            // "5" followed by that text.
            rewardStarView.showClassmateContent(
                totalRightP2P.reward_count,
                "${totalRightP2P.continue_right_num}连对金币奖励",
                object : RewardCallback {
                    override fun onReward() {
                        // update starfish
                        (CourseFeatureManager.getGlobalInstance(context).getFeature(
                            BoardType.NATIVE_HAIXING_NUM.name
                        ) as com.sybelio.library.liveroom.hx.three.feature.haixing.HaixingFeature?)?.updateHaixingNum(
                            totalRightP2P.reward_count,
                            true
                        )

                        // In playback, or when energy is 0, the chain ends after the starfish
                        // count is updated.
                        if (!LiveCourseGlobalConfig.isPlayback() && totalEnergy > 0) {
                            // show energy
                            val energyRewardView = EnergyRewardView(feature)
                            feature?.addView(energyRewardView)
                            energyRewardView.showTotalRightEnergyReward(totalRightP2P)
                        }
                    }
                })
        } else {
            // With no starfish reward, the energy view is shown straight away, and the playback
            // check is not made on this branch.
            val energyRewardView = EnergyRewardView(feature)
            feature?.addView(energyRewardView)
            energyRewardView.showTotalRightEnergyReward(totalRightP2P)
        }
    }
}
