/*
 * Holds the two messages that end a voice evaluation in playback, both built for the same question
 * id.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadStop

class VoiceReadStopList(private val questionId: String?, private val voiceReadStop: VoiceReadStop) :
    ArrayList<MsgEntry>() {

    init {
        // The dashboard stop entry is added first and the voice read stop second, so anything
        // reading the list in order sees them in that order.
        add(
            MsgEntry(
                MsgType.STUDENT_DASHBOARD_STOP_BROADCAST,
                StudentDashboardStopBroadcast.Builder().question_id(questionId).build()
            )
        )
        add(MsgEntry(MsgType.VOICE_READ_STOP_BROADCAST, voiceReadStop))
    }

}
