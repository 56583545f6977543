/*
 * Wraps one encouragement praise-group message in a single-element list tagged
 * MsgType.ENCOURAGE_PRAISE_GROUP_BROADCAST, giving it the List<MessageBuilder> shape that playback
 * decoders return.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.EncouragePraiseGroup
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType

/**
 * @class  EncourageBroadcastList
 *
 * @description 鼓励信息实体
 *
 */
class EncourageBroadcastList(group: EncouragePraiseGroup): ArrayList<MessageBuilder>() {
    init {
        add(MessageBuilder(MsgType.ENCOURAGE_PRAISE_GROUP_BROADCAST, group))
    }
}
