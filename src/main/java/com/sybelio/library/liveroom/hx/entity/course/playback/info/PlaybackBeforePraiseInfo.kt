/*
 * Turns a before-class praise playback record into broadcast messages. decodeStartData reads the
 * praise list for the current course group from the record's JSON and builds a
 * PraiseStudentListBroadcast. decodeStopData ignores its input and builds a
 * ClosePraiseStudentListBroadcast. Each result is wrapped as a single-message list, and infoType
 * names the record kind this class handles.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.ClosePraiseStudentListBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast
import org.json.JSONObject

/**
 * 课前表扬学生列表信息实体
 */
class PlaybackBeforePraiseInfo : AbstractPlaybackOperation {

    /**
     * These are the JSON keys read from the start record: the praise_students object first, then
     * each student's id and nickname fields.
     */
    private val PRAISE_STUDENTS = "praise_students"
    private val STUDENT_ID = "user_id"
    private val STUDENT_NICK = "nickname"

    constructor(interInfo: InterInfo) : super(interInfo) {}

    override fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val pb = PraiseStudentListBroadcast.Builder()

        val praiseStudentInfoJsonObject = jsonObject?.optJSONObject(PRAISE_STUDENTS)
        // The praise object holds arrays keyed by group, and only the array under the current
        // course group id is read; a null record, a missing object or a missing array all leave
        // the student list empty.
        val studentJsonArray = praiseStudentInfoJsonObject?.optJSONArray(LiveCourseGlobalConfig.COURSE_DATA.groupId)
        // 解析学生信息列表
        val studentsList = mutableListOf<PraiseStudentListBroadcast.PraiseStudentInfo>()
        if (studentJsonArray != null) {
            val length = studentJsonArray.length()
            // The range is inclusive up to length - 1, so an array of 3 visits indices 0, 1 and 2,
            // and an empty array gives 0..-1, which visits none.
            for (i in 0..length - 1) {
                val studentJson = studentJsonArray.optJSONObject(i)
                // A missing id or nickname key does not throw, because optString supplies a
                // default.
                val studentId = studentJson.optString(STUDENT_ID)
                val nickname = studentJson.optString(STUDENT_NICK)

                val psi = PraiseStudentListBroadcast.PraiseStudentInfo.Builder()
                        .user_id(studentId)
                        .nickname(nickname)
                        .build()

                studentsList.add(psi)
            }
        }
        // This is set even when no students were parsed, so a group with no array still yields a
        // broadcast holding an empty list.
        pb.praise_student_list = studentsList

        val broadcast = pb.build()

        return PraiseStudentListMessageList(broadcast)
    }

    // 关闭表扬学生列表的消息
    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        // The close broadcast is built with no fields set, so the stop record's JSON is never
        // read.
        val pb = ClosePraiseStudentListBroadcast.Builder()
        val broadcast = pb.build()

        return ClosePraiseStudentListMessageList(broadcast)
    }

    companion object {

        /**
         * This is the record type string this class decodes, exposed through a companion getter
         * and read as PlaybackBeforePraiseInfo.infoType.
         */
        val infoType: String
            get() = "before_class_praise_student_list"
    }
}
