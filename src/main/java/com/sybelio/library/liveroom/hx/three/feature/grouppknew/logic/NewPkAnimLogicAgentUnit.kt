/*
 * Drives the group PK animations in a live room by reacting to PK start, stop, stage-result,
 * reconnect and reward data. It updates the shared agent model (its key and groupPkInfo) and
 * attaches a new overlay view to the agent's feature. Start and stop also forward the broadcast
 * and a round-score event to I3ScreenPKNotify subscribers and record a statistics event.
 * restoreProgress and initPreScoreResult seed groupPkInfo so that a later showScoreProgress builds
 * on existing scores, and stopPk clears it. The deep-participation reward request goes through the
 * socket manager, and its response is handled on the main dispatcher, where it resets the tracked
 * duration and plays the reward animation.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.logic

import android.view.ViewGroup
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.config.UserLiveDuration
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackPkRoundData
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeatureDelegate
import com.sybelio.library.liveroom.hx.socket.castOrNull
import com.sybelio.library.liveroom.hx.socket.kodec.AutoPkResultBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.GetDeepParticipateRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKStatus
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKNotify
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean.PkRoundScoreEvent
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkLogicAgent
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.data.PkFlagState
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PkDeepView
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PkProgressView
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PkStartView
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PkStopView
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; everything is read from and written to the agent's model and feature,
 * which may be null, so every access is null-safe.
 */
class NewPkAnimLogicAgentUnit(logicAgent: NewGroupPkLogicAgent) :
    LogicFeatureDelegate<NewGroupPkLogicAgent, Any?>(logicAgent) {

    fun startPk(broadcast: AutoStartPkBroadcast?) {
        // The key is overwritten only when the broadcast carries a pk_id; otherwise the previous
        // key stays.
        broadcast?.pk_id?.let {
            agent?.model?.key = it
        }

        // With no feature attached, the key is still updated but no view, notification or
        // statistics event is produced.
        agent?.feature?.let { feature ->
            PkStartView(feature).apply {
                addWidget(this as ViewGroup)
                // The broadcast may be null here, so the start view must cope with a missing
                // broadcast.
                showSearchOpponent(broadcast)
            }
            //3Screen事件传到info3Screen
            MessageManager.getNotifySubscribe().sendMessage(
                I3ScreenPKNotify::class.java,
                broadcast
            )
            //同步双方获胜轮数
            MessageManager.getNotifySubscribe().sendMessage(
                I3ScreenPKNotify::class.java,
                PkRoundScoreEvent(
                    broadcast?.group_energy?.win_round_count ?: 0,
                    broadcast?.opponent_group_energy?.win_round_count ?: 0
                )
            )
            // Logged only when a feature exists, so this counts shown animations rather than
            // received broadcasts.
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_start_pk_animation")
        }
    }

    fun stopPk(broadcast: AutoStopPkBroadcast?) {
        //关闭计时
        UserLiveDuration.stopCountLiveDuration()
        //如果logicAgent的pkId异常，这里安全获取一遍
        if (agent?.model?.key.isNullOrEmpty()) {
            // The stop broadcast's pk_id is used only as a fallback; if startPk already set a
            // non-empty key, that key is kept.
            broadcast?.pk_id?.let {
                agent?.model?.key = it
            }
        }
        agent?.feature?.let { feature ->
            PkStopView(feature).apply {
                addWidget(this as ViewGroup)

                // The round-score event sent below falls back to 0 for either side whose energy or
                // win count is missing.
                showPkOver(broadcast)

            }
            //3Screen事件传到info3Screen
            MessageManager.getNotifySubscribe().sendMessage(
                I3ScreenPKNotify::class.java,
                broadcast
            )
            //同步双方获胜轮数
            MessageManager.getNotifySubscribe().sendMessage(
                I3ScreenPKNotify::class.java,
                PkRoundScoreEvent(
                    broadcast?.group_energy?.win_round_count ?: 0,
                    broadcast?.opponent_group_energy?.win_round_count ?: 0
                )
            )
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_stop_pk_animation")
        }
        // Cleared even when no feature exists, so the next showScoreProgress or restoreProgress
        // starts from a freshly built empty info.
        agent?.model?.groupPkInfo = null
    }

    fun restoreProgress(data: PlaybackPkRoundData?) {
        // A missing groupPkInfo is replaced by an empty one so the score assignments below have a
        // target; null playback data sets both scores to 0.
        agent?.model?.groupPkInfo = this.agent?.model?.groupPkInfo ?: GroupPKInfo.Builder().build()
        // Playback start maps to the own score and end maps to the opponent score; for example,
        // start 3 and end 5 give score 3 and opponent_score 5.
        agent?.model?.groupPkInfo?.score = data?.start ?: 0
        agent?.model?.groupPkInfo?.opponent_score = data?.end ?: 0
    }

    fun showScoreProgress(broadcast: AutoPkResultBroadcast?) {
        // The same info object is passed to the progress view, so it must exist before
        // showScoreProgress runs.
        agent?.model?.groupPkInfo = this.agent?.model?.groupPkInfo ?: GroupPKInfo.Builder().build()

        agent?.feature?.let { feature ->
            PkProgressView(feature).apply {
                addWidget(this as ViewGroup)
                // The view receives the model's current info object, which holds any scores seeded
                // by restoreProgress or initPreScoreResult.
                showScoreProgress(agent?.model?.groupPkInfo, broadcast)

            }
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_stage_score_animation")
        }
    }

    /**
     * 显示宝箱重连，当前已有展示中的内容时不显示
     * @param info GroupPKInfo
     */
    private fun showBoxRejoin(info: GroupPKInfo){
        // A null currents collection also counts as empty, so in that case the box is still shown.
        if (!agent?.feature?.currents.isNullOrEmpty()) {
            return
        }
        agent?.feature?.let { feature ->
            PkStopView(feature).apply {
                addWidget(this as ViewGroup)
                // Only pk_result is passed on; the rest of the info is not used by the box view.
                showBoxRejoin(info.pk_result)
            }
        }
    }

    /**
     * 初始化pk之前的分数
     */
    fun initPreScoreResult(info: UserAndGroupInfo?) {
        info?.group_pk_info?.let {
            // Only an in-progress PK replaces the model's info, so an over or unknown status
            // leaves existing scores untouched.
            if (GroupPKStatus.GROUP_PK_HAS_IN_PROCESSING == it.pk_status) {
                agent?.model?.groupPkInfo = it
            }
            // Both conditions must hold: a finished PK whose reward was already taken shows
            // nothing.
            if (GroupPKStatus.GROUP_PK_HAS_OVER == it.pk_status && !it.has_get_reward) {
                //需要展示宝箱
                getCommonLiveScope2().launch {
                    withContext(Dispatchers.IO) {
                        // The one-second wait runs off the main thread, and the view is then added
                        // on Main; showBoxRejoin re-checks currents at that moment, so anything
                        // shown during the wait suppresses the box.
                        delay(1000)
                    }
                    withContext(Dispatchers.Main) {
                        showBoxRejoin(it)
                    }

                }



            }
        }
    }

    /**
     * pk深度参与活动获取参与奖励数据
     * @param deepReward PkFlagState
     */
    fun getDeepParticipateRewardData(deepReward: PkFlagState?) {
        // Duration is sent only in three-screen mode and is otherwise null; toInt drops any
        // fractional part.
        val liveDuration =
            if (LiveCourseGlobalConfig.isThreeScreen()) UserLiveDuration.getLiveDuration()?.toInt() else null
        LiveLog.d("passcard", "etDeepParticipateRewardData duration: $liveDuration")
        // A null deepReward sends an empty text and later shows the animation with flag false.
        LiveSocketManager.getSmallClassPkDeepParticipateReward(
            liveDuration,
            deepReward?.text ?: "",
            object : LiveSocketManager.SocketCallback {
                override fun onResponse(
                    type: MsgType?,
                    response: Message<*, *>?,
                    msgPackage: MessageEnvelope?
                ) {
                    // The callback may arrive off the main thread, so all handling, including view
                    // creation, is moved to Main.
                    getCommonLiveScope2().launch {
                        withContext(Dispatchers.Main) {
                            // Responses of any other message type are ignored silently.
                            if (type == MsgType.GET_DEEP_PARTICIPATE_REWARD_RES) {
                                if (response != null) {
                                    LiveLog.d("passcard", "getDeepParticipateRewardData response: $response")
                                    // If the response is not a GetDeepParticipateRewardRes, result
                                    // is null and nothing further happens.
                                    val result = response.castOrNull(GetDeepParticipateRewardRes::class.java)
                                    result?.let { resp ->
                                        val rewardType = CourseToolSupport.changeIntegerToInt(resp.reward_type)  //奖励类型
                                        val cardRate = CourseToolSupport.changeIntegerToInt(resp.card_reward_generate_rate) //海星卡概率
                                        // A card is shown only for the sea star reward type with a
                                        // positive rate; for example, rate 0 with that type gives
                                        // false.
                                        val getCard = cardRate > 0 && rewardType == PkDeepView.PK_REWARD_TYPE.SEA_STAR.type
                                        //重置学习时长
                                        UserLiveDuration.resetLiveDuration()
                                        agent?.feature?.let { feature ->
                                            PkDeepView(feature).apply {
                                                addWidget(this as ViewGroup)
                                                showPkDeepRewardAnim(
                                                    rewardType,
                                                    deepReward?.flag ?: false,
                                                    CourseToolSupport.changeIntegerToInt(resp.reward_count), //奖励数量
                                                    getCard
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // A null response is only logged, together with its envelope.
                                    LiveLog.d("passcard", "getDeepParticipateRewardData msgPackage: $msgPackage")
                                }
                            }
                        }
                    }

                }

                // Nothing needs to happen before the request is sent.
                override fun onRequestReady(requestPackage: RequestPackage?) {

                }
            })
    }
}
