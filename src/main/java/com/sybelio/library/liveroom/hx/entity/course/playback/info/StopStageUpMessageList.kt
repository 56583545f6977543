/*
 * Wraps a stage-up stop broadcast in a one-element MessageBuilder list typed
 * PUBLIC_CLASS_STOP_STAGE_UP_BROADCAST, so the stage stop decode can return it as
 * List<MessageBuilder>.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PublicClassStopStageUp

/**
 * 结束晋徽章广播消息列表
 */
internal class StopStageUpMessageList(private val broadcast: PublicClassStopStageUp) : ArrayList<MessageBuilder>() {

    init {
        add(MessageBuilder(MsgType.PUBLIC_CLASS_STOP_STAGE_UP_BROADCAST, broadcast))
    }
}
