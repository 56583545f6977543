package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType

/**
 * 需要发送的消息
 */
class MsgEntry(val msgType: MsgType, val data: Message<*, *>)
