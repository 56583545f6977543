/*
 * Turns recorded group-PK playback events into live-room broadcast messages. decodeData picks a
 * decoder by matching infoType against the three type strings in the companion object. Each
 * decoder fills a broadcast builder from two sources: scores and results come from the JSON
 * payload, while group ids and names come from the shared LiveCourseGlobalConfig.PAYBACK_INFO.L.
 * It then returns a one-element list tagged with the matching MsgType. The start decoder also
 * stores its message through PlaybackInfoHelper under the pk_id.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UpdatePkResultBroadcast
import org.json.JSONObject

class PlaybackGroupPKInfo(interInfo: InterInfo) : AbstractPlaybackOffset(interInfo) {


    /**
     * An infoType that matches none of the three strings yields an empty list, not null, so that
     * event produces no messages.
     */
    override fun decodeData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        return when (infoType) {
            sStartPkType -> {
                decodeStartData(jsonObject, time)
            }

            sStopPkType -> {
                decodeStopData(jsonObject)
            }

            sUpdatePkResultType -> {
                decodeActionData(jsonObject, time)
            }

            else -> {
                object : ArrayList<MessageBuilder>() {}
            }
        }

    }

    fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        val msg = StopPkBroadcast.Builder().apply {
            pk_id = jsonObject?.optString("pk_id")
            // Own group uses type/typeName and the opponent uses level/levelName; when L is null
            // both ids become 0 and both names stay null.
            group_id = LiveCourseGlobalConfig.PAYBACK_INFO.L?.type ?: 0
            group_name = LiveCourseGlobalConfig.PAYBACK_INFO.L?.typeName
            // optInt gives 0 for a missing key, and the elvis covers a null jsonObject. So a
            // payload without "score" reports 0.
            score = jsonObject?.optInt("score") ?: 0
            opponent_group_id = LiveCourseGlobalConfig.PAYBACK_INFO.L?.level ?: 0
            opponent_group_name = LiveCourseGlobalConfig.PAYBACK_INFO.L?.levelName
            opponent_score = jsonObject?.optInt("opponent_score") ?: 0
            pk_result = jsonObject?.optInt("pk_result") ?: 0
        }.build()
        // Wraps the single built message in an anonymous ArrayList subclass holding exactly one
        // element.
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.STOP_PK_BROADCAST, msg))
            }
        }
    }

    fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        // pk_id is read once, so the same value goes into the broadcast and serves as the storage
        // key below. It is null when jsonObject is null.
        val pkId = jsonObject?.optString("pk_id")
        val msg = StartPkBroadcast.Builder().apply {
            this.pk_id = pkId
            group_id = LiveCourseGlobalConfig.PAYBACK_INFO.L?.type ?: 0
            group_name = LiveCourseGlobalConfig.PAYBACK_INFO.L?.typeName
            opponent_group_id = LiveCourseGlobalConfig.PAYBACK_INFO.L?.level ?: 0
            opponent_group_name = LiveCourseGlobalConfig.PAYBACK_INFO.L?.levelName
        }.build()
        //按 pk_id 保存开始消息
        PlaybackInfoHelper.storeMessage(pkId, msg)
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.START_PK_BROADCAST, msg))
            }
        }
    }

    fun decodeActionData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val msg = UpdatePkResultBroadcast.Builder().apply {
            group_id = LiveCourseGlobalConfig.PAYBACK_INFO.L?.type ?: 0
            group_name = LiveCourseGlobalConfig.PAYBACK_INFO.L?.typeName
            score = jsonObject?.optInt("score") ?: 0
            opponent_group_id = LiveCourseGlobalConfig.PAYBACK_INFO.L?.level ?: 0
            opponent_group_name = LiveCourseGlobalConfig.PAYBACK_INFO.L?.levelName
            opponent_score = jsonObject?.optInt("opponent_score") ?: 0
            pk_result = jsonObject?.optInt("pk_result") ?: 0
            // has_right_answer is false when the key is absent or jsonObject is null; each rate
            // field below falls back to 0 the same way.
            has_right_answer = jsonObject?.optBoolean("has_right_answer") ?: false
            submit_rate = jsonObject?.optInt("submit_rate") ?: 0
            right_rate = jsonObject?.optInt("right_rate") ?: 0
            opponent_submit_rate = jsonObject?.optInt("opponent_submit_rate") ?: 0
            opponent_right_rate = jsonObject?.optInt("opponent_right_rate") ?: 0
        }.build()
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.UPDATE_PK_RESULT_BROADCAST, msg))
            }
        }
    }

    /**
     * The type strings are private vars exposed only through read-only getters, so only code
     * inside this companion can change them. decodeData compares infoType to these getters by
     * exact string equality.
     */
    companion object {

        private var startPkType: String = "start_pk"
        private var updatePkResultType: String = "update_pk_result_for_student_assistant"
        private var stopPkType: String = "stop_pk"
        val sStartPkType: String
            get() = startPkType

        val sUpdatePkResultType: String
            get() = updatePkResultType

        val sStopPkType: String
            get() = stopPkType

    }
}
