/*
 * Holds the answer panel's dashboard state and issues its two HTTP calls, one fetching a student
 * list and one reporting a thumbs-up. Both post the same body fields to the same endpoint built by
 * getUrl and differ only in the message-msg-type header. Each hands its outcome to a
 * caller-supplied callback from inside the HTTP callback. Token, user and live ids are read from
 * LiveCourseGlobalConfig at call time rather than stored here.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import androidx.collection.ArrayMap
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.RequestTools
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.DashboardState
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.ThumbUpData
import org.json.JSONObject

class AnswerPanelModel : FeatureModel() {
    val TAG = "answerpanel"
    /**
     * Success code in server replies; optInt yields 0 for a missing "code", so a reply without one
     * also counts as success.
     */
    val OK = 0

    var dashBoardP2PData: StudentDashboardP2P? = null

    val dashBoardStudents = ArrayList<StudentDashboardUserInfo>()

    val danmuDataHolder = ThumbUpData()

    val leftDataHolder = DashboardState()

    fun reqStudentList(question_id: String, thumbup_type: String?, userIds: String, onCallback: (List<StudentDashboardUserInfo>?) -> Unit) {

        // The URL is built before any try block, so an exception from getUrl reaches the caller
        // rather than the callback.
        val url = getUrl("/i/request")

        LiveLog.d(TAG,"reqStudentListData url = $url")

        val headParam = ArrayMap<String, String?>().apply {
            put("message-token", LiveCourseGlobalConfig.LIVE_INFO.X)
            put("message-msg-type", "query_list")
        }


        // The map is passed as the request body through also; thumbup_type may be null and is
        // still put into it.
        ArrayMap<String, String?>().apply {
            put("question_id", question_id)
            put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId)
            put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId)
            put("thumbup_type", thumbup_type)
            put("to_user_ids", userIds)
        }.also {

            RequestTools.post(
                url,
                it,
                headParam,
                object : HttpCallback<String> {
                    override fun onSuccess(result: String?) {
                        try {

                            LiveLog.d(TAG,"reqStudentListData onSuccess: $result")
                            val json = JSONObject(result)

                            val code = json.optInt("code")
                            // Any nonzero code yields null rather than an empty list, so callers
                            // can tell a rejected query from one with no students.
                            if (code != OK) {
                                onCallback.invoke(null)
                            } else {
                                val objectData = json.optJSONObject("data")
                                val countStudent = objectData.optInt("total_num")
                                val students = objectData.optJSONArray("students")

                                val topList = mutableListOf<StudentDashboardUserInfo>()
                                // Each entry must be a JSON object with string user_id, nickname
                                // and avatar_url. A missing data object, students array or key, or
                                // a non-object entry, throws and becomes a null result in the
                                // catch below. Example: students [{user_id, nickname, avatar_url}]
                                // gives a one-element list, and an empty array gives an empty
                                // list.
                                for (index in 0 until students.length()) {
                                    val item = students.opt(index) as JSONObject
                                    val student = StudentDashboardUserInfo.Builder().apply {
                                        user_id = item.getString("user_id")
                                        nickname = item.getString("nickname")
                                        avatar_url = item.getString("avatar_url")
                                    }.build()
                                    topList.add(student)
                                }
                                onCallback.invoke(topList)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onCallback.invoke(null)
                        }
                    }

                    // Transport failures also report null, so network, server and parse problems
                    // all end in onCallback(null).
                    override fun onFailure(e: Exception?) {
                        LiveLog.d(TAG,"reqStudentListData onFailure: ${e?.message}")
                        onCallback.invoke(null)
                    }
                }
            )
        }

    }

    /**
     * Sends the same body as reqStudentList with message-msg-type thumb_up and reports only
     * whether the reply's code equals OK.
     */
    fun reportLikeData(question_id: String, thumbup_type: String?, toUserIds: String, onReport: (reported: Boolean) -> Unit) {

        val url = getUrl("/i/request")

        LiveLog.d(TAG, "reportLikeData url = $url")

        val headParam = ArrayMap<String, String?>().apply {
            put("message-token", LiveCourseGlobalConfig.LIVE_INFO.X)
            put("message-msg-type", "thumb_up")
        }


        ArrayMap<String, String?>().apply {
            put("question_id", question_id)
            put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId)
            put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId)
            put("thumbup_type", thumbup_type)
            put("to_user_ids", toUserIds)
        }.also {

            RequestTools.post(
                url,
                it,
                headParam,
                object : HttpCallback<String> {
                    override fun onSuccess(result: String?) {
                        try {

                            LiveLog.d(TAG,"reportLikeData onSuccess: $result")
                            val json = JSONObject(result)
                            val code = json.optInt("code")
                            // A reply {"code":0} gives true and {"code":1} gives false. A reply
                            // lacking code gives true because optInt defaults to 0, while
                            // unparseable or null text falls into the catch and gives false.
                            onReport.invoke(code == OK)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onReport.invoke(false)
                        }
                    }

                    override fun onFailure(e: Exception?) {
                        LiveLog.d(TAG,"reportLikeData onFailure: ${e?.message}")
                        onReport.invoke(false)
                    }
                }
            )
        }

    }


    /**
     * Joins the first micro_domains entry, the fixed service segment, area_name_tag and path. The
     * string template renders a null Q0, list or tag as the text null, while an empty
     * micro_domains list throws IndexOutOfBoundsException.
     */
    private fun getUrl(path: String): String {
        val liveConfig = LiveCourseGlobalConfig.LIVE_INFO.Q0
        return "https://${liveConfig?.micro_domains?.get(0)}/micro-statistic-student-http${liveConfig?.area_name_tag}$path"
    }

}
