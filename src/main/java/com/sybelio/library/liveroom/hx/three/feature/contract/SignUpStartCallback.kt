/*
 * Handles the HTTP reply to a sign-up-start request tied to one broadcast. On success, a coroutine
 * from getCommonLiveScope2 passes the string body on the main thread to
 * SignUpStartResultCoroutine, which also receives this callback with its public broadcast and
 * controller. On failure, it logs a statistics event keyed by sign-up id and segment lesson id,
 * with the stack trace. It then shows a toast saying the next lesson could not be fetched.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.utils.StackTraceUtils
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpStartBroadcast
import com.sybelio.view.toast.YQZYToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpStartCallback(
    val broadcast: SignUpStartBroadcast,
    val controller: ContractLogicController

) : HttpCallback<String> {

    override fun onSuccess(t: String?) {
        getCommonLiveScope2().launch {
            withContext(Dispatchers.Main) {
                // t may be null and is passed on unchanged.
                SignUpStartResultCoroutine(this@SignUpStartCallback, t).invoke()
            }
        }
    }

    override fun onFailure(ex: Exception?) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo(
            "sign_up_start_error",
            broadcast.sign_up_id,
            LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId + "",
            "throwable",
            StackTraceUtils.toStackTraceString(ex)
        )
        ex?.printStackTrace()
        YQZYToast.getCustomToast("下节课获取失败，无法签约").show()
    }
}
