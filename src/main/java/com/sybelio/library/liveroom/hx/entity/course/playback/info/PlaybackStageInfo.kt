/*
 * Decodes the start and the stop of a public-class stage-up playback record into stage-up
 * broadcasts. Both decodes read only stage_id from the record. Each wraps the built message in a
 * single-element list tagged with its start or stop message type.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.PublicClassStartStageUp
import com.sybelio.library.liveroom.hx.socket.kodec.PublicClassStopStageUp
import org.json.JSONObject

/**
 * 课堂晋徽章信息和结束晋徽章信息实体
 */
class PlaybackStageInfo : AbstractPlaybackOperation {

    private val STAGE_ID = "stage_id"

    constructor(interInfo: InterInfo) : super(interInfo) {}

    // 课堂晋徽章信息的消息解析
    override fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        // When jsonObject is null, the safe call makes stageId null, and it is passed to the
        // builder unchanged; the stop decode reads the field the same way.
        val stageId = jsonObject?.optString(STAGE_ID)

        val pb = PublicClassStartStageUp.Builder()
        pb.stage_id = stageId
        val broadcast = pb.build()

        return StartStageUpMessageList(broadcast)
    }

    // 结束晋徽章信息的消息解析
    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        val stageId = jsonObject?.optString(STAGE_ID)

        val pb = PublicClassStopStageUp.Builder()
        pb.stage_id = stageId
        val broadcast = pb.build()

        return StopStageUpMessageList(broadcast)
    }

    companion object {

        /**
         * This is the record type string handled by this class.
         */
        val infoType: String
            get() = "public_class_stage_up_info"
    }
}
