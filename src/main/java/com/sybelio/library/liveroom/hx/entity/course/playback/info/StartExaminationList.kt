/*
 * Wraps one start-examination broadcast in a single-element list tagged
 * MsgType.START_EXAMINATION_BROADCAST, the shape that PlaybackExaminationInfo.decodeStartData
 * returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage

/**
 * @class  StartExaminationList
 *
 * @description 开始答题
 *
 */
class StartExaminationList(broadcast: ResponseMessage.StartExaminationBroadcast): ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.START_EXAMINATION_BROADCAST, broadcast))
    }
}
