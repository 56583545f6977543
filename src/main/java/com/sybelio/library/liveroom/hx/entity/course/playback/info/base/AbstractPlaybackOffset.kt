package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

import com.sybelio.library.liveroom.database.table.InterInfo
import org.json.JSONObject

/**
 * A record replayed at its offset as one message list: SingleListInfo under the decodeData name.
 */
abstract class AbstractPlaybackOffset(interInfo: InterInfo) : SingleListInfo(interInfo) {

    /**
     * parseMessages forwards to this method with the same arguments, so subclasses implement only
     * this one.
     */
    abstract fun decodeData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>?

    override fun parseMessages(jsonData: JSONObject?, playTime: Int): List<MsgEntry>? = decodeData(jsonData, playTime)
}
