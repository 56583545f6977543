/*
 * Routes praise socket messages and one praise close event to a PraiseSubject. subscribeMessages
 * registers this observer for three praise message types and for event 70057. onMessage casts each
 * incoming Wire message to its class and asks the subject to show a personal or group praise.
 * onEvent hides and dismisses the praise. PraiseView posts event 70057 when its display timer runs
 * out or its SVGA animation finishes, which ends the show, handle, dismiss cycle.
 */
package com.sybelio.library.liveroom.hx.three.feature.praise

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseGroupBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseRightStudentBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentP2P
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class PraiseMessageObserver(iSubject: PraiseSubject) : MessageObserver2<PraiseSubject?, MsgType>(iSubject) {
    override fun onMessage(type: MsgType?, subject: PraiseSubject?, message: Message<*, *>?, messageData: MessageData<MsgType>?) {
        when (type) {
            MsgType.PRAISE_STUDENT_P2P -> {
                // castOrNull gives null when the message is not a PraiseStudentP2P, and the let
                // block then skips both the statistics event and the display.
                val msgHandler: PraiseStudentP2P? = MessageUtils.castOrNull(message, PraiseStudentP2P::class.java)
                msgHandler?.let {
                    val url = it.emoji_url
                    // A null emoji_url is logged as an empty string, while the subject still
                    // receives the raw nullable value.
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("receive_praise_personal", url ?: "")
                    subject?.showPersonalPraiseView(it.question_id, it.emoji_url)
                }
            }
            MsgType.PRAISE_GROUP_BROADCAST -> {
                val msgHandler: PraiseGroupBroadcast? = MessageUtils.castOrNull(message, PraiseGroupBroadcast::class.java)
                msgHandler?.let {
                    val url = it.emoji_url
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("receive_praise_group", url ?: "")
                    subject?.showGroupPraiseView(it.group_name, it.emoji_url)
                }
            }
            // This branch passes the plural emoji_urls field and, unlike the other two branches,
            // logs no receive statistics event.
            MsgType.PRAISE_RIGHT_STUDENT_BROADCAST -> {
                val msgHandler: PraiseRightStudentBroadcast? = MessageUtils.castOrNull(message, PraiseRightStudentBroadcast::class.java)
                msgHandler?.let {
                    subject?.showPersonalPraiseView(it.question_id, it.emoji_urls)
                }
            }
            else -> {
            }
        }
    }

    override fun onEvent(what: Int, subject: PraiseSubject?, obj: Any?, messageData: MessageData<Int>?) {
        // Only event 70057 is handled, and the show flag is cleared before the view is dismissed.
        if (70057 == what) {
            subject?.setMIsShow(false)
            subject?.dismissView()
        }
    }

    /**
     * Registers for the three message types handled in onMessage and the single event handled in
     * onEvent.
     */
    override fun subscribeMessages(context: Context?) {
        MessageManager.getObserverSubscribe().subscribe(
                this,
                MsgType.PRAISE_STUDENT_P2P,
                MsgType.PRAISE_GROUP_BROADCAST,
                MsgType.PRAISE_RIGHT_STUDENT_BROADCAST
        )
        MessageManager.getEventSubscribe().subscribe(this, 70057)
    }

}
