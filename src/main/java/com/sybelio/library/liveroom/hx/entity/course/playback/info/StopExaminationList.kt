/*
 * Builds the two messages sent when a question ends in playback: a student-dashboard stop keyed by
 * the examination id, then the given stop-examination broadcast.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast

/**
 * @class  StopExaminationList
 *
 * @description 结束答题
 *
 */
class StopExaminationList(examinationId: String?, broadcast: ResponseMessage.StopExaminationBroadcast): ArrayList<MessageBuilder>() {
    init {
        val stopBroadcast = StudentDashboardStopBroadcast.Builder()
                .question_id(examinationId).build()
        // Added first, so in list order the dashboard stop comes before the examination stop.
        add(MessageBuilder(MsgType.STUDENT_DASHBOARD_STOP_BROADCAST, stopBroadcast))
        add(MessageBuilder(MsgType.STOP_EXAMINATION_BROADCAST, broadcast))
    }
}
