/*
 * Hands the three-screen group PK's playback notifications and live socket broadcasts to
 * GroupPk3ScreenFeature. subscribeMessages registers two notify classes and four message types,
 * and only these reach the two callbacks. onNotify turns playback round results into a
 * PkRoundScoreEvent sent on the I3ScreenPKNotify channel. onMessage dispatches each socket message
 * by its type to a feature method, casting the message to the decoded broadcast class for that
 * type.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.entity.course.playback.data.TimeRange
import com.sybelio.library.liveroom.hx.kvo.notify.PLaybackPkRoundResultNoneNotify
import com.sybelio.library.liveroom.hx.kvo.notify.PLaybackPkRoundResultNotify
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UpdatePkResultBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKNotify
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean.PkRoundScoreEvent
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class Pk3ScreenObserver(isubject: GroupPk3ScreenFeature) : MessageObserver2<GroupPk3ScreenFeature, MsgType>(isubject) {

    override fun subscribeMessages(context: Context?) {
        subscribeNotifies(PLaybackPkRoundResultNotify::class.java, PLaybackPkRoundResultNoneNotify::class.java)
        subscribeTypes(MsgType.START_PK_BROADCAST, MsgType.UPDATE_PK_RESULT_BROADCAST, MsgType.STOP_PK_BROADCAST,
                MsgType.PUSH_USER_AND_GROUP_INFO_P2P)
    }

    override fun onNotify(notifyClass: Class<out MessageNotify>?, feature: GroupPk3ScreenFeature?, data: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        when(notifyClass){
            PLaybackPkRoundResultNotify::class.java -> {
                // Only a TimeRange payload produces an event: its start becomes leftScore and its
                // end becomes rightScore, and the event is marked handled. Any other payload sends
                // nothing.
                when(data){
                    is TimeRange -> {
                        MessageManager.getNotifySubscribe()
                                .sendMessage(I3ScreenPKNotify::class.java, PkRoundScoreEvent(data.start, data.end).apply { handled = true })
                    }
                }
            }
            // With no round result, a zeroed event goes out, with stage 0, finished false and
            // handled left false.
            PLaybackPkRoundResultNoneNotify::class.java -> {
                MessageManager.getNotifySubscribe()
                        .sendMessage(I3ScreenPKNotify::class.java, PkRoundScoreEvent(0, 0))
            }
        }
    }

    override fun onMessage(type: MsgType?, feature: GroupPk3ScreenFeature?, message: Message<*, *>?, messageData: MessageData<MsgType>?) {
        // A null feature drops the message before any statistics event is logged.
        if (feature == null) return
        when (type) {
            //PK开始
            MsgType.START_PK_BROADCAST -> {
                // exclusBoad and the log run even when message is null. Only startPk is skipped
                // then.
                feature.exclusBoad()
                LiveRoomSdkStatisticsManager.onEventAnyInfo("start_pk_broadcast")
                // The cast relies on this type always carrying a StartPkBroadcast; any other class
                // would throw here.
                message?.apply { feature.startPk(this as StartPkBroadcast) }
            }
            //PK中分数广播
            MsgType.UPDATE_PK_RESULT_BROADCAST -> {
                // Unlike start and stop, score updates do not call exclusBoad.
                LiveRoomSdkStatisticsManager.onEventAnyInfo("update_pk_result_broadcast")
                message?.apply {
                    feature.showScoreProgress(this as UpdatePkResultBroadcast)
                }

            }
            //PK结束
            MsgType.STOP_PK_BROADCAST -> {
                feature.exclusBoad()
                LiveRoomSdkStatisticsManager.onEventAnyInfo("stop_pk_broadcast")
                message?.apply { feature.pkOver(this as StopPkBroadcast) }
            }
            // This type logs no statistics event.
            MsgType.PUSH_USER_AND_GROUP_INFO_P2P -> {
                message?.apply {
                    feature.initPreScoreResult(this as UserAndGroupInfo)
                }
            }
            else -> {
            }
        }
    }

}
