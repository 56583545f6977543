/*
 * Wraps one PraiseRightStudentBroadcast in an ArrayList that starts with a single MessageBuilder
 * tagged PRAISE_RIGHT_STUDENT_BROADCAST. PlaybackPraiseInfo.decodeData returns this list.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseRightStudentBroadcast

internal class PraiseRightMessageList internal constructor(private val broadcast: PraiseRightStudentBroadcast) :
    ArrayList<MessageBuilder>(){
        init {
            add(MessageBuilder(MsgType.PRAISE_RIGHT_STUDENT_BROADCAST, broadcast))
        }
}
