/*
 * Listens for SEND_REMIND_P2P socket messages and passes each one to its MonitorFeature to show a
 * remind view. subscribeMessages registers only that type. onMessage logs every incoming message,
 * then casts the payload and calls showRemindView when the cast succeeds.
 */
package com.sybelio.library.liveroom.hx.three.feature.monitor

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SendRemindP2P
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class MonitorObserver(iSubject: MonitorFeature): MessageObserver2<MonitorFeature, MsgType>(iSubject) {
    override fun onMessage(type: MsgType?, subject: MonitorFeature?, message: Message<*, *>?, data: MessageData<MsgType>?) {
        // Logging happens before the type check, so null types and unexpected messages still reach
        // the debug log.
        LiveLog.d("MonitorObserver", "what:${type?.name}  data:$message")
        type?.let {
            when(it){
                MsgType.SEND_REMIND_P2P ->{
                    MessageUtils.castOrNull(message, SendRemindP2P::class.java)?.apply {
                        subject?.showRemindView(this)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Integer events are ignored; this observer reacts only to typed socket messages.
     */
    override fun onEvent(what: Int, subject: MonitorFeature?, data: Any?, msgData: MessageData<Int>?) {
    }

    override fun subscribeMessages(context: Context?) {
        MessageManager.getObserverSubscribe().subscribe(this,MsgType.SEND_REMIND_P2P)
    }

}
