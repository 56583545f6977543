/*
 * Maps a recorded read-sentence question to replay messages. decodeStartData builds a
 * ReadSentenceStartBroadcast from the start JSON, and decodeStopData builds a ReadSentenceStop
 * from the stop JSON. Both use question_id as the PlaybackInfoHelper key: the start path stores
 * the broadcast and then calls removeInfo, while the stop path calls deleteInfo. Each path returns
 * a list holding one message.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.ReadSentenceStop
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import org.json.JSONObject

/**
 * 打开朗读画面消息
 */
class PlaybackReadSentenceInfo : AbstractPlaybackOperation {
    constructor()
    /**
     * info must not be null, because a null value throws at the !! before the superclass
     * constructor runs.
     */
    constructor(info: InterInfo?) : super(info!!)

    override fun decodeStartData(jsonObject: JSONObject?, positionTime: Int): List<MessageBuilder>? {
        val text = jsonObject?.optString("text")
        val questionId = jsonObject?.optString("question_id")
        val teacherId = jsonObject?.optString("teacher_id")
        // A missing max_record reads as 0 through optLong, and a null jsonObject also falls back
        // to 0L.
        val maxRecord = jsonObject?.optLong("max_record") ?: 0L
        val belongContinueRight = jsonObject?.optBoolean("belong_continue_right", false)
        val belongTotalRight = jsonObject?.optBoolean("belong_total_right", false) ?: false

        val builder = ResponseMessage.ReadSentenceStartBroadcast.Builder().apply {
            this.text = text
            this.max_record_time = maxRecord
            this.question_id = questionId
            this.teacher_id = teacherId

            // belong_total_right is set only in three-screen mode; otherwise the builder never
            // assigns it here.
            if (LiveCourseGlobalConfig.isThreeScreen()) {
                this.belong_total_right = belongTotalRight
            }
        }
        val readSentenceStart = builder.build()
        PlaybackInfoHelper.storeMessage(questionId, readSentenceStart)
        PlaybackInfoHelper.removeInfo(questionId)
        return ReadSentenceStartMessageList(readSentenceStart)
    }

    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        val questionId = jsonObject?.optString("question_id")
        val builder = ReadSentenceStop.Builder()
        builder.question_id = questionId
        val readSentenceStop = builder.build()
        PlaybackInfoHelper.deleteInfo(questionId)
        return ReadSentenceStopMessageList(readSentenceStop)
    }

    /**
     * Always true for this type, whatever the instance holds.
     */
    override fun isSubjectItem(): Boolean {
        return true
    }

    companion object {
        const val infoType = "readsentence_info"
    }
}
