/*
 * Handles a red packet submission by sending it over HTTP through PlaybackHttpManager.getSeaStar
 * and reporting the outcome through the inherited complete. exec reads the submit request and
 * looks up the start value configured under START_RED_PACKET_REQ. It passes the question id, that
 * start value and the submitted value to getSeaStar, whose callback then decides success. Builder
 * binds the class to the SUBMIT_RED_PACKET_REQ and SUBMIT_RED_PACKET_RES pair, so the factory can
 * create it for that request type.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

class RedPacketTransHttp(requestType: MsgType, responseType: MsgType, requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {
        // This is null when the request carries no red packet submission; the id then falls back
        // to an empty string and the value to null.
        val submitReq = requestMessage?.submit_red_packet_req
        val start =
                PlaybackInfoHelper.findConfigValue("START_RED_PACKET_REQ")
        PlaybackHttpManager.getSeaStar(submitReq?.question_id ?: "", start,
                submitReq?.value, null, null, object : ProgressErrorCallback {
            override fun onError(e: Throwable?) {
                complete(null, false)
            }

            // onProgress is the success path, and it marks the question reported before
            // completing, so an error leaves the question unmarked.
            override fun onProgress(progress: Int, max: Int) {
                LiveCourseGlobalConfig.PAYBACK_INFO.markReported(submitReq?.question_id)
                complete(null, true)
            }
        })
    }

    class Builder : TransFactory<RedPacketTransHttp> {

        override fun getRequestType(): MsgType {
            return MsgType.SUBMIT_RED_PACKET_REQ
        }

        override fun getResponseType(): MsgType {
            return MsgType.SUBMIT_RED_PACKET_RES
        }

        override fun createTrans(builder: RequestMessage, callback: LiveSocketManager.SocketCallback?): RedPacketTransHttp {
            return RedPacketTransHttp(getRequestType(), getResponseType(), builder, callback)
        }
    }
}
