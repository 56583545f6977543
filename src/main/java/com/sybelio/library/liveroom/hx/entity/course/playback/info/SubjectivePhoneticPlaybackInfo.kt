/*
 * Turns recorded subjective phonetic question JSON into playback broadcast messages. parseMessages
 * builds a start broadcast, passes it with the question id to PlaybackInfoHelper.storeMessage, and
 * returns it as a one-entry list. parseAll builds a stop broadcast from the same kind of record.
 * Both read the ids from the nested "data" object but the offsets from the top-level object, and
 * both return an empty list for null input.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.DualListInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import org.json.JSONObject

/**
 * 描述：主观音标回放
 */
class SubjectivePhoneticPlaybackInfo(info: InterInfo?) : DualListInfo(info!!) {

    override fun parseMessages(jObject: JSONObject?, time: Int): MutableList<MsgEntry>? {
        if (jObject == null) {
            // Null input gives an empty list rather than null, so callers can iterate the result
            // directly.
            return object : ArrayList<MsgEntry>() {}
        }
        val data = jObject.optJSONObject("data")
        // If "data" is absent these ids are null, and the builder receives null ids.
        val teacherId = data?.optString("teacher_id")
        val questionId = data?.optString("question_id")
        // A missing offset key reads as 0, so start_time becomes 0.
        val startByTime = jObject.optLong("subphonetic_start_offset_time")
        data?.optBoolean("belong_continue_right", false)
        // The elvis falls back to false when "data" is absent, because the safe call then yields
        // null.
        val belongTotalRight = data?.optBoolean("belong_total_right", false) ?: false

        val builder = ResponseMessage.SubjectivePhoneticStartBroadcast.Builder().apply {
            question_id = questionId
            teacher_id = teacherId
            start_time = startByTime * 1000
            // 三分屏才回放 belong_total_right
            if (LiveCourseGlobalConfig.isThreeScreen()) {
                belong_total_right = belongTotalRight
            }
        }
        val startMsg = builder.build()
        // The message is stored before the list is returned, so the stored message and the
        // returned one are the same object.
        PlaybackInfoHelper.storeMessage(questionId, startMsg)
        return StartMessageList(startMsg)
    }

    override fun parseAll(jObject: JSONObject?): MutableList<MsgEntry>? {
        if (jObject == null) {
            return object : ArrayList<MsgEntry>() {}
        }
        val data = jObject.optJSONObject("data")
        val teacherId = data?.optString("teacher_id")
        val questionId = data?.optString("question_id")
        val startByTime = jObject.optLong("subphonetic_start_offset_time")
        val stopByTime = jObject.optLong("subphonetic_stop_offset_time")

        val builder = ResponseMessage.SubjectivePhoneticStopBroadcast.Builder().apply {
            this.question_id = questionId
            this.teacher_id = teacherId
            // The offsets are read as seconds and scaled to milliseconds here, e.g. 12 becomes
            // 12000; the start message scales its offset the same way.
            this.start_time = startByTime * 1000
            this.stop_time = stopByTime * 1000
            this.max_delay_report_ms = 0
        }
        val stopMsg = builder.build()
        return StopMessageList(stopMsg)
    }

    companion object {
        const val subphoneticInfo = "subphonetic_info"
    }

    /**
     * The single entry is added in init, so every instance starts with exactly one start entry.
     */
    class StartMessageList(broadcast: ResponseMessage.SubjectivePhoneticStartBroadcast) : ArrayList<MsgEntry>() {
        init {
            add(MsgEntry(MsgType.SUBJECTIVE_PHONETIC_START_BROADCAST, broadcast))
        }
    }

    /**
     * Mirrors StartMessageList, but tags its single entry as a stop broadcast.
     */
    class StopMessageList(broadcast: ResponseMessage.SubjectivePhoneticStopBroadcast) : ArrayList<MsgEntry>() {
        init {
            add(MsgEntry(MsgType.SUBJECTIVE_PHONETIC_STOP_BROADCAST, broadcast))
        }
    }

}
