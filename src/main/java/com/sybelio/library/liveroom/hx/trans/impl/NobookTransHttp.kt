/*
 * Submits a student's NOBOOK experiment result during playback and answers the commit request with
 * the outcome. exec builds a JSON answer from the shared COURSE_DATA user and live fields and
 * reads the cached experiment broadcast from PlaybackInfoHelper. It then sends the answer through
 * PlaybackHttpManager.submitStudentAnswer. Either callback completes the transaction and then
 * removes the cached broadcast for that experiment. Builder binds the
 * COMMIT_LIVE_NOBOOK_EXPERIMENTATION request and response types to this class.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.COURSE_DATA
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PaybackAnswer
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener
import org.json.JSONObject

class NobookTransHttp(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {
    override fun exec() {
        val commitLiveNobookExperimentationReq = requestMessage?.commit_live_nobook_experimentation_req
        // Every field falls back to an empty string, so the payload always carries all five keys.
        val jsonData = JSONObject()
        jsonData.put("live_id", COURSE_DATA.liveId ?: "")
        jsonData.put("group_id", COURSE_DATA.groupId ?: "")
        jsonData.put("user_id", COURSE_DATA.userId ?: "")
        jsonData.put("nickname", COURSE_DATA.nickname ?: "")
        jsonData.put("experimentation_id", commitLiveNobookExperimentationReq?.experimentation_id ?: "")
        val answer = PaybackAnswer("NOBOOK", commitLiveNobookExperimentationReq?.experimentation_id ?: "", jsonData)
        // Read before the submit call so the value is captured before either callback deletes the
        // cached entry.
        val nobookBroadcast = PlaybackInfoHelper.getInfo(commitLiveNobookExperimentationReq?.experimentation_id ?: "") as ResponseMessage.PushLiveNobookExperimentationBroadCast?
        PlaybackHttpManager.submitStudentAnswer(answer, object : ProgressErrorListener {
            // On failure the response carries only the experiment id and success is false; the
            // cached broadcast is dropped anyway.
            override fun onError(e: Throwable?) {
                val builder = ResponseMessage.CommitLiveNobookExperimentationRes.Builder()
                builder.experimentation_id = commitLiveNobookExperimentationReq?.experimentation_id
                complete(
                    builder.build(),
                    success = false
                )
                PlaybackInfoHelper.deleteInfo(commitLiveNobookExperimentationReq?.experimentation_id)
            }

            override fun onProgress(progress: Int, total: Int) {
                val builder = ResponseMessage.CommitLiveNobookExperimentationRes.Builder()
                builder.experimentation_id = commitLiveNobookExperimentationReq?.experimentation_id
                // Whether the result counts as fully right comes from the cached broadcast, not
                // from the submit response; with no cached broadcast it is false.
                builder.belong_total_right = nobookBroadcast?.belong_total_right ?: false
                complete(
                    builder.build(),
                    success = true
                )
                PlaybackInfoHelper.deleteInfo(commitLiveNobookExperimentationReq?.experimentation_id)
            }

        })
    }

    class Builder : TransFactory<NobookTransHttp> {
        override fun getRequestType() = MsgType.COMMIT_LIVE_NOBOOK_EXPERIMENTATION_REQ
        override fun getResponseType() = MsgType.COMMIT_LIVE_NOBOOK_EXPERIMENTATION_RES
        override fun createTrans(builder: RequestMessage, transCallback: LiveSocketManager.SocketCallback?) = NobookTransHttp(getRequestType(), getResponseType(), builder, transCallback)
    }
}
