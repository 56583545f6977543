/*
 * Routes bus traffic to the feature. It subscribes to the PRAISE_LIST_STOP_BROADCAST message and
 * to event codes 109 and 100001, then maps each one to a feature call. The stop broadcast
 * dismisses the whole feature view, 109 removes only the animation view, and 100001 shows the
 * animation with its payload.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.mvp

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.kodec.InspireWords
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class LiveRoom3ScreenMVPAnimObserver(subject: LiveRoom3ScreenMVPAnimFeature) :
        MessageObserver2<LiveRoom3ScreenMVPAnimFeature, MsgType>(subject) {

    override fun subscribeMessages(context: Context?) {
        MessageManager.getObserverSubscribe().subscribe(this,
                MsgType.PRAISE_LIST_STOP_BROADCAST
        )
        MessageManager.getEventSubscribe().subscribe(this,
                109,
                100001)
    }

    override fun onMessage(type: MsgType?, subject: LiveRoom3ScreenMVPAnimFeature?, message: Message<*, *>?,
                           data: MessageData<MsgType>?) {
        // 停止榜单广播
        if (type == MsgType.PRAISE_LIST_STOP_BROADCAST) {
            subject?.dismissFeatureView()
        }
    }

    /**
     * Codes other than 109 and 100001 fall through the when and do nothing.
     */
    override fun onEvent(code: Int, subject: LiveRoom3ScreenMVPAnimFeature?, obj: Any?,
                               data: MessageData<Int>?) {
        when (code) {
            109 -> {
                subject?.dismissView()
            }
            100001 -> {
                (obj as? InspireWords?)?.run {
                    subject?.showPraiseRankView(this)
                }
            }
        }
    }
}
