package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

import com.sybelio.library.liveroom.database.table.InterInfo
import org.json.JSONObject

/**
 * A record with a start (op 1, played from the given time) and a stop: DualListInfo under the
 * decodeStartData/decodeStopData names.
 */
abstract class AbstractPlaybackOperation : DualListInfo {

    /**
     * Both constructors pass straight through to DualListInfo.
     */
    constructor() : super()
    constructor(interInfo: InterInfo) : super(interInfo)

    abstract fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>?

    abstract fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>?

    /**
     * Whether the record is a question the student answers.
     */
    open fun isSubjectItem(): Boolean = false

    /**
     * Start messages are built from decodeStartData at the play time. parseAll maps to
     * decodeStopData, so a stop takes no time argument.
     */
    override fun parseMessages(jsonData: JSONObject?, playTime: Int): List<MsgEntry>? = decodeStartData(jsonData, playTime)

    override fun parseAll(jsonData: JSONObject?): List<MsgEntry>? = decodeStopData(jsonData)
}
