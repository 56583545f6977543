/*
 * Decodes a recorded praise_student_p2p event for replay. decodeData copies question_id and
 * emoji_url from the JSON into a PraiseStudentP2P and returns it in a single-entry
 * PraiseStudentMessageList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentP2P
import org.json.JSONObject

/**
 * 点赞
 */
class PlaybackPraiseStudentInfo(interInfo: InterInfo) : AbstractPlaybackOffset(interInfo) {

    companion object {
        private val eventName = "praise_student_p2p"
        public fun getEventName(): String {
            return eventName
        }
    }

    override fun decodeData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val praiseStudentP2P = PraiseStudentP2P.Builder().apply {
            // Unlike the praise-right event, nothing is stored in PlaybackInfoHelper here. A null
            // jsonObject leaves both fields null.
            question_id = jsonObject?.optString("question_id")
            emoji_url = jsonObject?.optString("emoji_url")
        }.build()
        return PraiseStudentMessageList(praiseStudentP2P)
    }
}
