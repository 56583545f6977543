/*
 * Rebuilds voice evaluation start and stop messages from playback records. parseMessages turns a
 * record into a VoiceRead start broadcast and hands it to PlaybackInfoHelper. parseAll builds a
 * VoiceReadStop, calls PlaybackInfoHelper.deleteInfo for the question id and returns it with a
 * dashboard stop through VoiceReadStopList. isImmediate always reports true for this type.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.DualListInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadStop
import org.json.JSONObject

class PlaybackVoiceInfo : DualListInfo {

    companion object PlaybackVoiceInfoCompanion {

        /**语音评测的内部信息类型*/
        const val voiceInfoType = "voice_info"

    }

    /**
     * 实例化
     */
    constructor() : super()

    /**
     * 实例化
     * @param interInfo InterInfo? 内部信息，不能为null
     */
    constructor(interInfo: InterInfo?) : super(interInfo!!)

    /**
     * 返回语音评测开始的消息
     * @param jsonObject JSONObject? 内部消息体
     * @return MutableList<MsgEntry>? 返回消息集合
     */
    override fun parseMessages(jsonObject: JSONObject?, positionTime: Int): MutableList<MsgEntry>? {
        val questionId = jsonObject?.optString("question_id")
        val sampleText = jsonObject?.optString("sample_text")
        val graphAddr = jsonObject?.optString("graph_addr")
        // Both a missing key and a null jsonObject fall back to false here.
        val isSmallClass1v1 = jsonObject?.optBoolean("is_small_class_1v1", false) ?: false
        val belong_continue_right = jsonObject?.optBoolean("belong_continue_right", false)
        val belong_total_right = jsonObject?.optBoolean("belong_total_right", false) ?: false
        // Local scoring is enabled only when graph_addr is non-empty: a missing key gives an empty
        // string and a null body gives null, and both yield false.
        val voiceRead = VoiceRead.Builder().question_id(
            questionId
        ).sample_text(
            sampleText
        ).graph_addr(
            graphAddr
        ).is_local_score_enabled(
            (graphAddr ?: "").isNotEmpty()
        ).is_small_class_1v1(isSmallClass1v1)
            .apply {
                // belong_total_right is set on the message only in the three-screen configuration;
                // otherwise it is left unset.
                if (LiveCourseGlobalConfig.isThreeScreen()) {
                    this.belong_total_right(belong_total_right)
                }
            }
            .build()
        // storeMessage runs with the built message before removeInfo is called for the same
        // question id.
        PlaybackInfoHelper.storeMessage(questionId, voiceRead)
        PlaybackInfoHelper.removeInfo(questionId)
        return VoiceReadStartList(voiceRead)
    }

    /**
     * 返回语音评测结束的消息
     * @param jsonObject JSONObject? 内部消息体
     * @return MutableList<MsgEntry>? 返回消息集合
     */
    override fun parseAll(jsonObject: JSONObject?): MutableList<MsgEntry>? {
        val questionId = jsonObject?.optString("question_id")
        val isSmallClass1v1 = jsonObject?.optBoolean("is_small_class_1v1", false) ?: false
        val voiceReadStop = VoiceReadStop.Builder().question_id(questionId)
            .is_small_class_1v1(isSmallClass1v1)
            .build()
        // deleteInfo runs before the stop list is built, and both entries of that list share this
        // questionId.
        PlaybackInfoHelper.deleteInfo(questionId)
        return VoiceReadStopList(questionId, voiceReadStop)
    }

    /**
     * 该类型始终返回true
     * @return Boolean
     */
    override fun isImmediate(): Boolean {
        return true
    }

}
