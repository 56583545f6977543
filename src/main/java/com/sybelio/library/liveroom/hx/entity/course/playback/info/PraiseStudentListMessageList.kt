/*
 * Wraps a praise-student-list broadcast in a one-element MessageBuilder list typed
 * PRAISE_STUDENT_LIST_BROADCAST, which is what the before-class praise start decode returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast

/**
 * 表扬学生列表广播消息列表
 */
internal class PraiseStudentListMessageList(private val broadcast: PraiseStudentListBroadcast) : ArrayList<MessageBuilder>() {

    init {
        add(MessageBuilder(MsgType.PRAISE_STUDENT_LIST_BROADCAST, broadcast))
    }
}
