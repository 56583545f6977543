/*
 * Handles the server's reply to a submitted playback answer. When the success flag is true, it
 * records the answer's questionId and index as a segment in the global playback info and passes
 * the fixed and add counts to the listener. Any other reply, unparseable text or a network failure
 * goes to onError.
 */
package com.sybelio.library.liveroom.hx.trans

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener

import org.json.JSONObject

class AnswerSubmitCallback(private val progressListener: ProgressErrorListener?, private val answer: PaybackAnswer) : HttpCallback<String> {

    override fun onSuccess(result: String?) {
        try {
            val jsonObject = JSONObject(result)
            LiveLog.d(PlaybackHttpManager.getTag(), "submitStudentAnswer onSuccess=$result")
            if (jsonObject.optBoolean("success")) {
                val data = jsonObject.optJSONObject("data")
                // A missing data object gives 0 for both counts, so onProgress is still called.
                val fixed = data?.optInt("fixed") ?: 0
                val add = data?.optInt("add") ?: 0
                // The segment is recorded even when progressListener is null.
                LiveCourseGlobalConfig.PAYBACK_INFO.addSegment(answer.questionId, answer.index)
                progressListener?.onProgress(fixed, add)
            } else {
                val errorMsg = jsonObject.optString("msg")
                jsonObject.optInt("code")
                progressListener?.onError(Exception(errorMsg))
            }
        } catch (throwable: Throwable) {
            progressListener?.onError(throwable)
        }
    }

    override fun onFailure(e: Exception?) {
        LiveLog.d(PlaybackHttpManager.getTag(), "submitStudentAnswer onFailure=${e?.message}")
        progressListener?.onError(e)
    }

}
