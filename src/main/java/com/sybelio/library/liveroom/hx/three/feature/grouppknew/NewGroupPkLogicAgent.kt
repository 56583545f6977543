/*
 * Routes group PK traffic to two logic units registered by this agent. Socket broadcasts for PK
 * start, progress, stop and initial user and group info drive the animation unit, while answering,
 * voting, reading, exam and courseware messages only close the record list. Playback round-result
 * notifications are forwarded as PkRoundScoreEvent to the I3ScreenPKNotify channel and also
 * restore the animation progress. A click on the PK record requests the energy panel over the
 * socket; the callback builds a CoursePkSummary, posts the round score and shows the list on the
 * main thread.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew

import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.entity.course.pk.CoursePkSummary
import com.sybelio.library.liveroom.hx.entity.course.pk.CoursePkTeam
import com.sybelio.library.liveroom.hx.entity.course.playback.data.TimeRange
import com.sybelio.library.liveroom.hx.kvo.notify.PLaybackPkRoundResultNoneNotify
import com.sybelio.library.liveroom.hx.kvo.notify.PLaybackPkRoundResultNotify
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.notify.ClickShowPkRecordNotify
import com.sybelio.library.liveroom.hx.socket.kodec.AutoPkResultBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyPanelRes
import com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyResult
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKNotify
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean.PkRoundScoreEvent
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.data.DeepPkRewardNotify
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.data.PkFlagState
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.logic.NewPkAnimLogicAgentUnit
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.logic.NewPkRecordLogicAgentUnit
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as observer on both the socket message bus and the notify bus; each handleMessage overload
 * dispatches on its key alone.
 */
class NewGroupPkLogicAgent(hxFeature: NewGroupPkFeature?) : AbstractLogicFeatureAgent<NewGroupPkFeature, NewGroupPkModel>(hxFeature),
    CourseMsgObserver<MsgType>, CourseNotifyObserver {
    /**
     * Units are registered before subscribing, so messages that arrive after subscription can find
     * them by class; every lookup below uses ?. and skips the call when no unit comes back.
     */
    init {
        registerAgentUnit(NewPkRecordLogicAgentUnit(this))
        registerAgentUnit(NewPkAnimLogicAgentUnit(this))

        // Each type listed here has a branch in the first handleMessage; a type added here without
        // a branch falls into the empty else and is ignored.
        MessageManager.getObserverSubscribe().subscribe(
            this,
            MsgType.AUTO_START_PK_BROADCAST,
            MsgType.AUTO_PK_RESULT_BROADCAST,
            MsgType.AUTO_STOP_PK_BROADCAST,
            MsgType.PUSH_USER_AND_GROUP_INFO_P2P,
            MsgType.STUDENT_DASHBOARD_P2P,
            MsgType.SUBMIT_VOTE_RES,
            MsgType.VOTE_START_BROADCAST,
            MsgType.VOTE_START_NEW_BROADCAST,
            MsgType.VOICE_READ_REPORT_RES,
            MsgType.VOICE_READ_START_BROADCAST,
            MsgType.REPORT_EXAMINATION_RESULT_RES,
            MsgType.START_EXAMINATION_BROADCAST,
            MsgType.COURSEWARE_EXERCISE_START_BROADCAST,
            MsgType.COURSEWARE_QUESTION_REPORT_RES
        )

        // These notify classes are the ones matched in the second handleMessage.
        MessageManager.getNotifySubscribe().subscribe(
            this, PLaybackPkRoundResultNotify::class.java, PLaybackPkRoundResultNoneNotify::class.java,
            ClickShowPkRecordNotify::class.java, DeepPkRewardNotify::class.java
        )
    }


    /**
     * A null model or key falls back to an empty string; the reply is handled by
     * EnergyPanelCallback.onResponse.
     */
    private fun loadEnergyPanel() {
        val key = model?.key ?: ""
        LiveSocketManager.pkEnergyPanelReq(key, 1, EnergyPanelCallback())
    }

    /**
     * A null what skips all handling through what?.apply; inside the block this is the MsgType, so
     * this.name logs the enum constant's name.
     */
    override fun handleMessage(
        what: MsgType?,
        message: Message<*, *>?,
        messageData: MessageData<MsgType>?
    ) {

        what?.apply {
            when(this){
                MsgType.AUTO_START_PK_BROADCAST -> {
                    LiveLog.i("KVO::NewGroupPkLogicAgent", "AUTO_START_PK_BROADCAST Handler")
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("start_pk_broadcast")
                    val univ = findLogicUnit(NewPkAnimLogicAgentUnit::class.java)
                    // The as? cast passes null to the unit when the payload is not the expected
                    // broadcast class, and the same holds in the next three branches.
                    univ?.startPk(message as? AutoStartPkBroadcast)
                }
                MsgType.AUTO_PK_RESULT_BROADCAST -> {
                    LiveLog.i("KVO::NewGroupPkLogicAgent", "AUTO_PK_RESULT_BROADCAST Handler")
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("update_pk_result_broadcast")
                    val univ = findLogicUnit(NewPkAnimLogicAgentUnit::class.java)
                    univ?.showScoreProgress(message as? AutoPkResultBroadcast)
                }
                MsgType.AUTO_STOP_PK_BROADCAST -> {
                    LiveLog.i("KVO::NewGroupPkLogicAgent", "AUTO_STOP_PK_BROADCAST Handler")
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("stop_pk_broadcast")
                    val univ = findLogicUnit(NewPkAnimLogicAgentUnit::class.java)
                    univ?.stopPk(message as? AutoStopPkBroadcast)
                }
                MsgType.PUSH_USER_AND_GROUP_INFO_P2P -> {
                    LiveLog.i("KVO::NewGroupPkLogicAgent", "PUSH_USER_AND_GROUP_INFO_P2P Handler")
                    val univ = findLogicUnit(NewPkAnimLogicAgentUnit::class.java)
                    univ?.initPreScoreResult(message as? UserAndGroupInfo)
                }
                MsgType.STUDENT_DASHBOARD_P2P,
                MsgType.SUBMIT_VOTE_RES,
                MsgType.VOTE_START_BROADCAST,
                MsgType.VOTE_START_NEW_BROADCAST,
                MsgType.VOICE_READ_REPORT_RES,
                MsgType.VOICE_READ_START_BROADCAST,
                MsgType.REPORT_EXAMINATION_RESULT_RES,
                MsgType.START_EXAMINATION_BROADCAST,
                MsgType.COURSEWARE_QUESTION_REPORT_RES,
                MsgType.COURSEWARE_EXERCISE_START_BROADCAST -> {
                    //如果上一个pk锁屏界面没有关闭，点击进入答题，需要关闭
                    LiveLog.i("KVO::NewGroupPkLogicAgent", "${this.name} Handler")
                    // The record unit owns the PK list, so closing it goes there rather than to
                    // the animation unit.
                    val record = findLogicUnit(NewPkRecordLogicAgentUnit::class.java)
                    record?.hidePkList()
                }
                else -> {

                }
            }
        }



    }

    override fun handleMessage(
        type: Class<out MessageNotify>?,
        data: Any?,
        messageData: MessageData<Class<out MessageNotify>>?
    ) {
        // Matches on Class equality; a null type or an unlisted class does nothing.
        when(type){
            ClickShowPkRecordNotify::class.java -> {
                //拉取pk能量详情面板
                loadEnergyPanel()
            }
            DeepPkRewardNotify::class.java -> {
                // A payload that is not a PkFlagState reaches the unit as null.
                val pkState = data as? PkFlagState
                val univ = findLogicUnit(NewPkAnimLogicAgentUnit::class.java)
                univ?.getDeepParticipateRewardData(pkState)
            }
            PLaybackPkRoundResultNotify::class.java -> {
                val range = data as? TimeRange
                // A null or non-TimeRange payload does nothing; otherwise range.start and
                // range.end become the event's first two arguments, e.g. start 3 and end 1 give
                // PkRoundScoreEvent(3, 1).
                if(range != null) {
                    MessageManager.getNotifySubscribe().sendMessage(
                        I3ScreenPKNotify::class.java,
                        PkRoundScoreEvent(range.start, range.end).apply {
                            // Only this path sets handled on the event before sending; the
                            // no-result path below leaves it at its default.
                            handled = true
                        })
                    val univ = findLogicUnit(NewPkAnimLogicAgentUnit::class.java)
                    univ?.restoreProgress(range)
                }
            }
            // Both listeners receive zeros: the event gets 0, 0 plus a true flag, and the
            // animation unit gets a TimeRange with start and end set to 0.
            PLaybackPkRoundResultNoneNotify::class.java -> {
                MessageManager.getNotifySubscribe().sendMessage(
                    I3ScreenPKNotify::class.java,
                    PkRoundScoreEvent(0, 0, true)
                )
                val univ = findLogicUnit(NewPkAnimLogicAgentUnit::class.java)
                univ?.restoreProgress(TimeRange().apply {
                    start = 0
                    end = 0
                })
            }
        }
    }

    /**
     * Inner so the callback can reach the agent's findLogicUnit and context.
     */
    inner class EnergyPanelCallback: LiveSocketManager.SocketCallback {
        override fun onResponse(
            msgType: MsgType?,
            msgResponse: Message<*, *>?,
            msgPackage: MessageEnvelope?
        ) {
            // A null or differently typed response leaves panel null; names then stay null, win
            // counts fall back to 0 and no teams are added, so the empty check below returns.
            val panel: PkEnergyPanelRes? = msgResponse as? PkEnergyPanelRes
            val summary = CoursePkSummary().also {
                it.title = panel?.opponent?.name
                it.round = panel?.opponent?.win_round_count?:0
                it.description = panel?.self?.name
                it.maxTeams = panel?.self?.win_round_count?:0
                it.teams = ArrayList()

                // Rank is 1-based in list order, score holds opponent energy and memberCount holds
                // self energy. pk_result 2 maps to WIN, 1 to MID and any other value, 0 included,
                // to LOST. For results [2, 0, 1] this gives rank 1 WIN, rank 2 LOST and rank 3
                // MID.
                panel?.pk_energy_result?.forEachIndexed { index, result: PkEnergyResult ->
                    val team = CoursePkTeam().apply {
                        rank = index + 1
                        name = result.energy_type ?: ""
                        score = result.opponent_energy
                        memberCount = result.self_energy
                        outcome = when(result.pk_result){
                            2 -> CoursePkTeam.PkOutcome.WIN
                            1 -> CoursePkTeam.PkOutcome.MID
                            else -> CoursePkTeam.PkOutcome.LOST
                        }
                    }

                    it.teams.add(team)
                }

            }
            // With no energy results neither the score event nor the list is produced.
            if (summary.teams.isEmpty()) return

            // Self wins come first and opponent wins second, e.g. self 2 and opponent 1 give
            // PkRoundScoreEvent(2, 1). Unlike the playback paths, this send is asynchronous and
            // uses the context-bound subscribe.
            MessageManager.getNotifySubscribe(context).sendAsyncMessage(
                I3ScreenPKNotify::class.java,
                PkRoundScoreEvent(
                    panel?.self?.win_round_count ?: 0,
                    panel?.opponent?.win_round_count ?: 0
                )
            )
            // The list is shown from Dispatchers.Main; any throwable from the lookup or from
            // showPkList is printed and does not escape the coroutine.
            getCommonLiveScope2().launch {
                withContext(Dispatchers.Main) {
                    try {
                        val univ = this@NewGroupPkLogicAgent.findLogicUnit(NewPkRecordLogicAgentUnit::class.java)
                        univ?.showPkList(summary)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }

        /**
         * Nothing is done before the request is sent.
         */
        override fun onRequestReady(requestPackage: RequestPackage?) {}

    }
}
