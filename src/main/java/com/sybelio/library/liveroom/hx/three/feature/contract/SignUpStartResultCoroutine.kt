/*
 * Parses the reply to a sign-up start request and copies the next lesson's id, live id, sign flag
 * and start time onto the controller's model. It then decides what the user sees: a valid upcoming
 * lesson leads to the contract view, with a commitment sentence built from the nickname, time
 * range and lesson name, or to a toast. Each rejection path also reports a sign_up_start_error
 * event tagged with a reason and the raw reply. Everything runs inline, so an exception anywhere
 * ends in the catch block.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.utils.StackTraceUtils
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import java.text.SimpleDateFormat
import java.util.Date

internal class SignUpStartResultCoroutine(
    private val handler: SignUpStartCallback,
    private val string: String?,
) {
    fun invoke() {
        try {
            // A null or malformed reply throws here; the catch handles it and reports it as
            // "throwable".
            val root = org.json.JSONObject(string)
            val success = root.optBoolean("success")
            val message = root.optString("info")
            if (success) {
                val dataObj = root.optJSONObject("data")
                // optInt returns 0 when the field is absent, and that later selects the
                // nextSegment branch.
                val nextLessonId = dataObj.optInt("nextSegmentLessonId")
                val liveID = dataObj.optString("liveId") ?: ""
                var nextLessonName = dataObj.optString("lessonName") ?: ""
                // Names longer than 30 characters are cut: a 35-character name becomes its first
                // 30 characters plus an ellipsis, 33 in all, while a name of exactly 30 stays as
                // is.
                nextLessonName = if (nextLessonName.length > 30) {
                    nextLessonName.substring(0, 30) + "..."
                } else {
                    nextLessonName
                }
                val nextLessonSign = dataObj.optBoolean("start")
                val nextLessonStartTime = dataObj.optLong("startTime")
                // The model is updated before any of the checks below, so the rejection paths
                // still leave these values set.
                handler.controller.model?.countdownMillis = nextLessonStartTime
                handler.controller.model?.betId = nextLessonId
                handler.controller.model?.statusMessage = liveID
                handler.controller.model?.isEnabled = nextLessonSign
                val nextLessonEndTime = dataObj.optLong("endTime")
                // The start time keeps the full date and minute, while the end time keeps only the
                // hour and minute. Both use the default time zone, so the sentence reads as one
                // range on the start day.
                val startTime = SimpleDateFormat("yyyy年MM月dd日HH:mm").format(Date(nextLessonStartTime))
                val endTime = SimpleDateFormat("HH:mm").format(Date(nextLessonEndTime))
                if (nextLessonId > 0) {
                    // During a live lesson the confirm is offered only while the model can still
                    // sign up (set by the start broadcast); otherwise nothing is shown.
                    if (LiveCourseGlobalConfig.isLiving()) {
                        if (handler.controller.model?.canSignUp() == true) {
                            // With no nickname, the sentence drops the quoted name but keeps the
                            // same time range and lesson name.
                            if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA.nickname)) {
                                handler.controller.showContractView("本人\"" + LiveCourseGlobalConfig.COURSE_DATA.nickname + "\"对\"" + startTime + "-" + endTime + " " + nextLessonName + "\"课节承诺出勤。")
                            } else {
                                handler.controller.showContractView("本人对\"" + startTime + "-" + endTime + " " + nextLessonName + "\"课节承诺出勤。")
                            }
                        }
                    } else if (!nextLessonSign) {
                        // Outside a live lesson, a next lesson that has not started goes through
                        // the same canSignUp check as the live case.
                        if (handler.controller.model?.canSignUp() == true) {
                            if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA.nickname)) {
                                handler.controller.showContractView("本人\"" + LiveCourseGlobalConfig.COURSE_DATA.nickname + "\"对\"" + startTime + "-" + endTime + " " + nextLessonName + "\"课节承诺出勤。")
                            } else {
                                handler.controller.showContractView("本人对\"" + startTime + "-" + endTime + " " + nextLessonName + "\"课节承诺出勤。")
                            }
                        } else {
                            // Unable to sign up here means already signed, so only a reminder is
                            // shown.
                            com.sybelio.view.toast.YQZYToast.getCustomToast("已签约，请准时参课哦！").show()
                        }
                    } else {
                        // Reached when the next lesson has already started; the report carries the
                        // reason "start" together with the current segmentLessonId.
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("sign_up_start_error", handler.broadcast.sign_up_id, LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId + "", "start", string ?: "")
                        com.sybelio.view.toast.YQZYToast.getCustomToast("下一课节已开始，无法签约，下次早些哦！").show()
                    }
                } else {
                    // A nextLessonId of 0 or less, including a missing field, is treated as there
                    // being no next lesson.
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("sign_up_start_error", handler.broadcast.sign_up_id, LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId + "", "nextSegment", string ?: "")
                    com.sybelio.view.toast.YQZYToast.getCustomToast("当前课节为本期课程最后一节，无法签约").show()
                }
            } else {
                // An unsuccessful reply reports "not_success" and shows the same toast as the
                // no-next-lesson case.
                LiveRoomSdkStatisticsManager.onEventAnyInfo("sign_up_start_error", handler.broadcast.sign_up_id, LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId + "", "not_success", string ?: "")
                com.sybelio.view.toast.YQZYToast.getCustomToast("当前课节为本期课程最后一节，无法签约").show()
            }
        } catch (throwable: Throwable) {
            // Here the stack trace string, not the raw reply, is sent as the last field.
            LiveRoomSdkStatisticsManager.onEventAnyInfo("sign_up_start_error", handler.broadcast.sign_up_id, LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId + "", "throwable", StackTraceUtils.toStackTraceString(throwable))
            throwable.printStackTrace()
            com.sybelio.view.toast.YQZYToast.getCustomToast("下节课获取异常，无法签约").show()
        }
    }
}
