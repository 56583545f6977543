/*
 * Shows and hides the student answer panel in response to socket messages and a stop notify.
 * subscribeMessages registers the two message types and the notify class, and handleMessage and
 * onNotify then act on the feature. A direct dashboard message stores its question id and shows
 * the panel with its answers. A stop broadcast dismisses the panel only when no id is stored or
 * the ids match.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.manager.feature.base.CountingObserver
import com.sybelio.library.liveroom.hx.notify.AnswerPanelStopNotify
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify

class AnswerPanelObserver(iSubject: AnswerPanelFeature2) :
    CountingObserver<AnswerPanelFeature2, MsgType>(iSubject) {

    // Question id of the answer panel last shown
    private var questionId: String? = null

    override fun subscribeMessages(context: Context?) {
        subscribeTypes(*arrayOf(
                MsgType.STUDENT_DASHBOARD_P2P,
                MsgType.STUDENT_DASHBOARD_STOP_BROADCAST))
        subscribeNotifies(*arrayOf(AnswerPanelStopNotify::class.java))
    }

    override fun handleMessage(type: MsgType?, message: Message<*, *>?, messageData: MessageData<MsgType>?) {
        type?.apply {
            when (this) {
                MsgType.STUDENT_DASHBOARD_P2P ->
                    if (message is StudentDashboardP2P) {
                        // Stored before showing so that a later stop broadcast can be matched
                        // against this question.
                        questionId = message.question_id
                        feature?.showAnswerPanel(MessageUtils.castOrNull(message, StudentDashboardP2P::class.java)?.answers)
                    }
                MsgType.STUDENT_DASHBOARD_STOP_BROADCAST -> {
                    if (message is StudentDashboardStopBroadcast) {
                            // If no dashboard message has set an id, or the id is empty, any stop
                            // broadcast dismisses the panel.
                            if (questionId.isNullOrEmpty()) {
                                feature?.dismissFeatureView(false)
                            } else if (questionId == message.question_id) {
                                //playback预处理的直接过滤不处理
                                if (LiveCourseGlobalConfig.isPlayback() && PlaybackInfoHelper.hasInfo(message.question_id)) {
                                } else {
                                    // Reached only when the ids match and the question is not
                                    // already known to PlaybackInfoHelper during playback; for
                                    // example, stored "q1" and received "q1" in a live class
                                    // dismisses.
                                    feature?.dismissFeatureView(false)
                                }
                            } else {
                                // Mismatched ids leave the panel open, and only the two ids are
                                // logged.
                                LiveLog.e("AnswerPanel", "STUDENT_DASHBOARD_STOP_BROADCAST id:$questionId, recvId:${message.question_id}")
                            }
                        }
                    }
                else -> {
                }
            }
        }
    }

    /**
     * The stop notify dismisses without checking the stored question id; the feature parameter
     * shadows the inherited property.
     */
    override fun onNotify(c: Class<out MessageNotify>?, feature: AnswerPanelFeature2?, extra: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        when (c) {
            AnswerPanelStopNotify::class.java -> feature?.dismissFeatureView(false)
        }
    }
}
