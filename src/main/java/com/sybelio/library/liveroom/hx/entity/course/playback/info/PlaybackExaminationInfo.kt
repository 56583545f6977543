/*
 * Decodes stored examination start and stop records for playback into broadcast messages.
 * decodeStartData reads the question data and works out how far playback is past the question's
 * start. It records the widget base URL in LiveCourseGlobalConfig.PAYBACK_INFO, builds a
 * StartExaminationBroadcast, hands it to PlaybackInfoHelper under the examination id and returns
 * it in a StartExaminationList. decodeStopData builds the matching StopExaminationBroadcast for
 * the same id, calls PlaybackInfoHelper.deleteInfo and returns a StopExaminationList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import android.text.TextUtils
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.ExaminationType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import org.json.JSONObject

/**
 *
 * @class  PlaybackExaminationInfo
 *
 * @description 习题类型
 *
 */
class PlaybackExaminationInfo : AbstractPlaybackOperation {

    companion object {
        const val examinationInfoKey = "examination_info"
    }

    constructor(): super()

    /**
     * Throws NullPointerException when interInfo is null, because the value is forced non-null
     * before it reaches the base constructor.
     */
    constructor(interInfo: InterInfo?): super(interInfo!!)

    override fun decodeStartData(jObject: JSONObject?, positionTime: Int): List<MessageBuilder>? {
        val data = jObject?.optJSONObject("data")
        val teacherId = data?.optString("teacher_id")
        // With no "data" object or no such key, the type falls back to 0.
        val examinationType = data?.optInt("examination_type") ?: 0
        val examinationId = data?.optString("examination_id")
        val examination = data?.optString("examination")
        val widgetBaseUrl = data?.optString("WidgetBaseUrl")
        //获取题目开始的时间
        val examStartOffsetTime = jObject?.optInt("exam_start_offset_time") ?: 0
        //是否属于连续答对
        val belongContinueRight = data?.optBoolean("belong_continue_right", false) ?: false
        val belongTotalRight = data?.optBoolean("belong_total_right", false) ?: false

        //重组下执行时间的偏移值
        var temp: Int = positionTime - examStartOffsetTime
        var examinationTime = 0L
        // Only a positive gap counts: positionTime 125 and examStartOffsetTime 120 give temp 5,
        // stored as 5000, while a position at or before the start leaves 0.
        if (temp > 0) {
            examinationTime = (temp * 1000).toLong()
        }

        // 记录答题组件的基础地址
        if (!TextUtils.isEmpty(widgetBaseUrl)) {
            LiveCourseGlobalConfig.PAYBACK_INFO.widgetBaseUrl = widgetBaseUrl
        } else {
            // Reset to empty when the record has no URL, so a URL set by an earlier record does
            // not stay in the shared config.
            LiveCourseGlobalConfig.PAYBACK_INFO.widgetBaseUrl = ""
        }

        val questionIndexList = ArrayList<Int>()
        val questionTypeList = ArrayList<Int>()
        // getJSONArray throws when a key is missing, and the Int cast throws on a non-integer
        // element. The empty catch keeps whatever was already added, so a failure in the index
        // list also skips the type list.
        try {
            val questionIndexArray = data?.getJSONArray("question_index_list")
            if (questionIndexArray != null) {
                temp = questionIndexArray.length()
                for (i in 0 until temp) {
                    questionIndexList.add(questionIndexArray.get(i) as Int)
                }
            }
            val questionTypeArray = data?.getJSONArray("question_type_list")
            if (questionTypeArray != null) {
                temp = questionTypeArray.length()
                for (i in 0 until temp) {
                    questionTypeList.add(questionTypeArray.get(i) as Int)
                }
            }
        } catch (ex: Exception) {
        }

        val startExaminationType = ExaminationType.fromValue(examinationType)
        val builder = ResponseMessage.StartExaminationBroadcast.Builder()
        builder.examination_id = examinationId
        builder.examination = examination
        builder.teacher_id = teacherId
        builder.examination_start_time = examinationTime
        builder.examination_type = startExaminationType
        builder.question_index_list = questionIndexList
        builder.question_type_list = questionTypeList
        // belong_total_right is set only in three-screen mode; otherwise the builder keeps its
        // default.
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            builder.belong_total_right = belongTotalRight
        }
        val startExaminationBroadcast = builder.build()
        // The broadcast is stored under examinationId before removeInfo is called for the same id;
        // decodeStopData later calls deleteInfo with that id.
        PlaybackInfoHelper.storeMessage(examinationId, startExaminationBroadcast)
        PlaybackInfoHelper.removeInfo(examinationId)
        return StartExaminationList(startExaminationBroadcast)
    }

    override fun decodeStopData(jObject: JSONObject?): List<MessageBuilder>? {
        val data = jObject?.optJSONObject("data")
        val examinationId = data?.optString("examination_id")
        val builder = ResponseMessage.StopExaminationBroadcast.Builder()
        builder.examination_id = examinationId
        val stopExaminationBroadcast = builder.build()
        PlaybackInfoHelper.deleteInfo(examinationId)
        return StopExaminationList(examinationId, stopExaminationBroadcast)
    }

    override fun isSubjectItem(): Boolean {
        return true
    }
}
