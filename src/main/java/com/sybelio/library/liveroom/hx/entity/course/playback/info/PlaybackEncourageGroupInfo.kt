/*
 * Turns one encouragement record read during playback into a broadcast message. decodeData, which
 * overrides AbstractPlaybackOffset, copies the type and assistant name from the JSON into an
 * EncouragePraiseGroup builder. It returns the built message wrapped in a one-item
 * EncourageBroadcastList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.EncouragePraiseGroup
import com.sybelio.library.liveroom.hx.socket.kodec.MessageToGroupType
import org.json.JSONObject

/**
 * @class  PlaybackEncourageGroupInfo
 *
 * @description 鼓励信息集合
 *
 */
class PlaybackEncourageGroupInfo(interInfo: InterInfo): AbstractPlaybackOffset(interInfo) {

    companion object {
        val broadcastName = "encourage_praise_group_broadcast"
    }

    override fun decodeData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val builder = EncouragePraiseGroup.Builder()
        // A null object and a missing "type" key both give 0, which fromValue then maps like any
        // other value.
        val type = jsonObject?.optInt("type") ?: 0
        builder.asistant_name = jsonObject?.optString("asistant_name")
        builder.type = MessageToGroupType.fromValue(type)
        return EncourageBroadcastList(builder.build())
    }
}
