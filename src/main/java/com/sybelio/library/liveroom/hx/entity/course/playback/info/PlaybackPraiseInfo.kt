/*
 * Turns a recorded praise_right_student event into a replay message. decodeData reads the question
 * id and the emoji URL array from the event JSON and builds a PraiseRightStudentBroadcast. It
 * stores that broadcast through PlaybackInfoHelper under the question id, then returns it wrapped
 * in a one-item PraiseRightMessageList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.common.utils.system.CollectionsUtil
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseRightStudentBroadcast
import org.json.JSONObject

/**
 * 打开点赞权限
 */
class PlaybackPraiseInfo(interInfo: InterInfo) : AbstractPlaybackOffset(interInfo) {

    companion object {
        private val eventName = "praise_right_student"
        public fun getEventName(): String {
            return eventName
        }
    }

    override fun decodeData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val broadcast = PraiseRightStudentBroadcast.Builder().apply {
            question_id = jsonObject?.optString("question_id")
            emoji_urls = CollectionsUtil.jsonArrayStringToListString(
                jsonObject?.optJSONArray(
                    "emoji_urls"
                )
            )
        }.build()
        // The store key is read from the JSON a second time, not taken from the built broadcast.
        // If jsonObject is null, both the key and the broadcast's question_id are null.
        PlaybackInfoHelper.storeMessage(jsonObject?.optString("question_id"), broadcast)
        return PraiseRightMessageList(broadcast)
    }

}
