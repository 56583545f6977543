/*
 * Routes live-room socket broadcasts and in-app notifications to the award list feature passed to
 * the constructor. subscribeMessages registers six message types with the observer subscription
 * and two notify classes with the notify subscription. onMessage and onNotify then turn each one
 * into a feature call. Red packet events work on adapter type 1 views and PK events on type 2. A
 * PK stop does not close the list; it hands off to the feature's timed dismissal.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RedPacketBubbleBroadcast
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.callback.HaixingPanelCallback
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.callback.IInsertBubbleNotify
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class HaixingPanelObserver : MessageObserver2<LiveRoomHaixingAwardListFeature, MsgType> {
    constructor(feature: LiveRoomHaixingAwardListFeature?) : super(feature)

    override fun subscribeMessages(context: Context?) {
        MessageManager.getObserverSubscribe().subscribe(this,
                MsgType.RED_PACKET_BUBBLE_BROADCAST,
                MsgType.STOP_RED_PACKET_BROADCAST,
                MsgType.GET_PK_REWARD_BROADCAST,
                MsgType.STOP_PK_BROADCAST,
                MsgType.START_RED_PACKET_BROADCAST,
                MsgType.RED_PACKET_NO_FINISH_P2P)
        MessageManager.getNotifySubscribe().subscribe(this,
                IInsertBubbleNotify::class.java,
                HaixingPanelCallback::class.java)
    }

    override fun onMessage(type: MsgType?, feature: LiveRoomHaixingAwardListFeature?, message: Message<out Message<*, *>, out Message.Builder<*, *>>?, message2: MessageData<MsgType>?) {
        // Both a feature and a decoded payload are required, so a null message drops the event
        // even for types that ignore the payload, such as STOP_PK_BROADCAST.
        if (feature == null || message == null) return
        when (type) {
            MsgType.START_RED_PACKET_BROADCAST -> {
                feature.initView(1)
            }
            MsgType.RED_PACKET_BUBBLE_BROADCAST -> {
                // The cast relies on this type always carrying a RedPacketBubbleBroadcast payload;
                // the same holds for GetPkRewardBroadcast below.
                feature.updateRedAwardList(message as RedPacketBubbleBroadcast)
            }
            MsgType.STOP_RED_PACKET_BROADCAST -> {
                feature.releaseSpecifyView(1)
            }
            MsgType.GET_PK_REWARD_BROADCAST -> {
                feature.updatePKBoxAwardList(message as GetPkRewardBroadcast)
            }
            MsgType.STOP_PK_BROADCAST -> {
                feature.pkOver()
            }
            // An unfinished red packet sent to this user opens the same type 1 list as a broadcast
            // start.
            MsgType.RED_PACKET_NO_FINISH_P2P -> {
                feature.initView(1)
            }
            else -> {}
        }
    }

    override fun onNotify(type: Class<out MessageNotify>?, feature: LiveRoomHaixingAwardListFeature?, notify: Any?, message2: MessageData<Class<out MessageNotify>>?) {
        super.onNotify(type, feature, notify, message2)
        if (feature == null || type == null) return
        // Types are compared by simple name, so any class whose simple name matches one of these
        // two is handled the same way.
        when (type.simpleName) {
            IInsertBubbleNotify::class.java.simpleName -> {
                if (notify != null)
                    feature.insertBubbleMessage(notify)
            }
            HaixingPanelCallback::class.java.simpleName -> {
                feature.releaseSpecifyView(1)
            }
        }
    }
}
