package com.sybelio.library.liveroom.hx.webrtc.v2.session

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.entity.MsgPackage
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType

/**
 * RTC Session协议数据单元
 */
class RtcSessionMessage {

    /**
     * 消息ID
     */
    var requestId: Long = -1

    /**
     * RTC通道消息格式
     */
    var msgType: MsgType? = null

    /**
     * RTC消息内容
     */
    var message: Message<*,*>? = null

    /**
     * 消息实体
     */
    var entity: MsgPackage? = null

}
