/*
 * Wraps one PraiseStudentP2P in an ArrayList that starts with a single MessageBuilder tagged
 * PRAISE_STUDENT_P2P. PlaybackPraiseStudentInfo.decodeData returns this list.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentP2P

internal class PraiseStudentMessageList internal constructor(private val broadcast: PraiseStudentP2P) :
    ArrayList<MessageBuilder>(){
        init {
            add(MessageBuilder(MsgType.PRAISE_STUDENT_P2P, broadcast))
        }
}
