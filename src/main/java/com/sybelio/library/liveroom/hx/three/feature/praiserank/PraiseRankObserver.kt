/*
 * Forwards room messages to the praise rank feature. It subscribes to the praise-student-list
 * broadcast, its close message and event code 109. A list broadcast goes to receiveRankBroadcast,
 * the close message to dismissFeatureView, and event 109 to releaseAllView. Null types, payloads
 * of another class, null lists and a null feature are dropped.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class PraiseRankObserver(iSubject: PraiseRankFeature) : MessageObserver2<PraiseRankFeature, MsgType>(iSubject) {
    override fun subscribeMessages(context: Context?) {
        MessageManager.getObserverSubscribe().subscribe(
            this, MsgType.PRAISE_STUDENT_LIST_BROADCAST,
            MsgType.CLOSE_PRAISE_STUDENT_LIST_BROADCAST
        )
        // Event codes use a separate subscription channel from socket message types, so 109
        // arrives through onEvent instead of onMessage.
        MessageManager.getEventSubscribe().subscribe(this,109)
    }

    override fun onMessage(type: MsgType?, feature: PraiseRankFeature?, message: Message<*, *>?, objs: MessageData<MsgType>?) {
        if(type!=null){
            when (type) {
                MsgType.PRAISE_STUDENT_LIST_BROADCAST -> {
                    (message as? PraiseStudentListBroadcast)?.let {broadcast->
                        val praiseStudentList = broadcast.praise_student_list
                        // An empty list is still forwarded; only a null list or a missing feature
                        // stops it.
                        if(praiseStudentList!=null&&feature!=null) {
                            feature.receiveRankBroadcast(praiseStudentList)
                        }
                    }
                }
                MsgType.CLOSE_PRAISE_STUDENT_LIST_BROADCAST ->{
                    // Uses the no-argument dismissal rather than the orientation overload that
                    // PraiseRankFeature overrides.
                    feature?.dismissFeatureView()
                }
                else -> {
                }
            }
        }
    }

    // event code 109 releases all rank views
    override fun onEvent(code: Int, feature: PraiseRankFeature?, objs: Any?, any: MessageData<Int>?) {
        // Any other event code, or a missing feature, does nothing.
        if(code==109&&feature!=null){
            feature.releaseAllView()
        }
    }
}
