/*
 * Sends three contract requests for a live lesson: a signed GET for next-lesson info, an HTTP POST
 * reporting the user's stake, and a socket message reporting sign-up. Every request reads its
 * values from the shared COURSE_DATA and LIVE_INFO in LiveCourseGlobalConfig, so those must be
 * filled before any call. The stake POST's reply goes through StakeReportCallback, which turns it
 * into a success flag and a message for the caller's onReport lambda.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import androidx.collection.ArrayMap
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.liveroom.bc.utils.PlatformUtil
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpReportReq
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.aspect.HttpRequests
import org.json.JSONObject

object ContractHttpUtils {

    val TAG = "ContractHttpUtils"

    private const val CONTRACT_NEXT_COURSE_INFO_URL = "/app/dd/code/study/next-lesson.vpage"

    /**
     * Builds the query from the current course data plus a millisecond timestamp and sends it with
     * a 5000 timeout. A null segmentLessonId or userId is sent as an empty string.
     */
    fun getNextCourseInfo(httpCallback: HttpCallback<String>?) {
        val host = PlatformUtil.getHost()
        val url = "$host$CONTRACT_NEXT_COURSE_INFO_URL"
        val map: MutableMap<String, String> = HashMap()
        map["segmentLessonId"] = LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId ?: ""
        map["userId"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: ""
        map["appType"] = BaseAppInfoConfig.getAppKey()
        map["timestamp"] = System.currentTimeMillis().toString()
        // Runs after all four parameters are set and before the request goes out.
        PlatformUtil.sign(map)
        HttpRequests.getMaps(url, map, null, httpCallback, 5000)
    }

    private fun getUrl(path: String): String {
        val ls: LiveConfig? = LiveCourseGlobalConfig.LIVE_INFO.Q0
        val microDomain = "https://" + ls?.micro_domains?.get(0) + "/" +
                "micro-statistic-student-http" + ls?.area_name_tag + path
        return microDomain
    }

    /**
     * Reports the user's stake for a lesson segment and passes the result to [onReport].
     */
    fun reportUserStake(lesson_segment_id:Int,signLiveId:String,nextStart:Boolean,onReport:(Boolean,String)->Unit) {
        val url = getUrl("/i/request")
        LiveLog.d(TAG, "reportLikeData url = $url")
        // The headers carry LIVE_INFO.X as the message token and a fixed message type for stake
        // consumption.
        val headerMap: MutableMap<String, String> = ArrayMap()
        headerMap["message-token"] = LiveCourseGlobalConfig.LIVE_INFO.X
        headerMap["message-msg-type"] = "stake_consume_star"
        val params: MutableMap<String, Any> = ArrayMap()
        // The segment id is sent as a string, while start stays a Boolean.
        params["lesson_segment_id"] = lesson_segment_id.toString()
        params["sign_live_id"] = signLiveId
        params["start"] = nextStart
        HttpRequests.postMaps(url, params, headerMap, StakeReportCallback(onReport))
    }

    /**
     * Signs the contract for the next lesson: its segment id, live id and whether it has started.
     * The answer comes back as SIGN_UP_REPORT_RES (in playback the request goes over HTTP).
     */
    fun reportSignUp(lessonSegmentId: Int, signLiveId: String, start: Boolean) {
        // No callback is given here, so the reply arrives through the socket message flow.
        LiveSocketManager.sendRequest(
            MsgType.SIGN_UP_REPORT_REQ, RequestMessage.Builder().sign_up_report_req(
                SignUpReportReq.Builder().lesson_segment_id(lessonSegmentId).sign_live_id(signLiveId).start(start).build()
            )
        )
    }

    /**
     * Calls onReport exactly once per response: true only when code equals OK, otherwise false
     * with the server's msg or a fixed text.
     */
    class StakeReportCallback(private val onReport:(Boolean,String)->Unit) : HttpCallback<String> {

        override fun onSuccess(t: String?) {
            try {
                val log = "reportUserStake onSuccess: $t"
                LiveLog.d(TAG, log)
                // Throws on a null or malformed body, which the catch below turns into a failure
                // report.
                val jsonResponse = JSONObject(t)
                // optInt gives 0 when "code" is missing, which equals OK, so such a body is
                // reported as success.
                val code = jsonResponse.optInt("code")
                val msg = jsonResponse.optString("msg")
                val isRequestSuccess = code == OK
                if (isRequestSuccess) {
                    onReport(isRequestSuccess,"\u52a0\u6ce8\u6210\u529f\uff0c\u4e00\u5b9a\u8981\u6765\u74dc\u5206\u5956\u6c60\u54e6\uff01")
                } else {
                    onReport(false,msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onReport(false,"\u53c2\u52a0\u6d3b\u52a8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            }
        }

        override fun onFailure(e: Exception?) {
            val log = "reportUserStake onFailure: ${e?.message}"
            LiveLog.d(TAG, log)
            onReport(false,"\u53c2\u52a0\u6d3b\u52a8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        }

    }

    /**
     * The response code that StakeReportCallback treats as success.
     */
    val OK = 0

}
