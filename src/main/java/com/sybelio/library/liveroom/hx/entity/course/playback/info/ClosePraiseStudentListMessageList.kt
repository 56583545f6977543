/*
 * Wraps a close-praise-list broadcast in a one-element MessageBuilder list typed
 * CLOSE_PRAISE_STUDENT_LIST_BROADCAST, which is the form the before-class praise stop decode
 * returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.ClosePraiseStudentListBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType

/**
 * 关闭表扬学生列表广播消息列表
 */
internal class ClosePraiseStudentListMessageList(private val broadcast: ClosePraiseStudentListBroadcast) : ArrayList<MessageBuilder>() {

    init {
        add(MessageBuilder(MsgType.CLOSE_PRAISE_STUDENT_LIST_BROADCAST, broadcast))
    }
}
