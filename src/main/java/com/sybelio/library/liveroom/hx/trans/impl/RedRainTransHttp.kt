/*
 * Submits a small-class red rain result over HTTP through PlaybackHttpManager.getSeaStar, passing
 * the rain id, the configured start value and the star count. Both callback paths complete the
 * transaction first and then delete the stored playback info for that rain id. The record is
 * therefore removed whether the call succeeds or fails. Builder ties the class to the
 * SMALL_CLASS_RED_RAIN_SUBMIT_RESULT request and response types.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

class RedRainTransHttp(requestType: MsgType, responseType: MsgType, requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {
        val redRainReq = requestMessage?.small_class_red_rain_submit_result_req
        val start =
                PlaybackInfoHelper.findConfigValue("SMALL_CLASS_RED_RAIN_START_REQ")
        // A missing request or red_rain_id sends an empty id, while deleteInfo below still
        // receives null.
        PlaybackHttpManager.getSeaStar(redRainReq?.red_rain_id ?: "",
                start, redRainReq?.star_count, null, null, object : ProgressErrorCallback {
            override fun onError(e: Throwable?) {
                // Unlike the red packet and reward reports, nothing is marked reported here; the
                // entry is deleted after complete instead.
                complete(null, false)
                PlaybackInfoHelper.deleteInfo(redRainReq?.red_rain_id)

            }

            override fun onProgress(progress: Int, max: Int) {
                complete(null, true)
                PlaybackInfoHelper.deleteInfo(redRainReq?.red_rain_id)
            }
        })
    }

    class Builder : TransFactory<RedRainTransHttp> {
        override fun getRequestType(): MsgType {
            return MsgType.SMALL_CLASS_RED_RAIN_SUBMIT_RESULT_REQ
        }

        override fun getResponseType(): MsgType {
            return MsgType.SMALL_CLASS_RED_RAIN_SUBMIT_RESULT_RES
        }

        override fun createTrans(builder: RequestMessage, callback: LiveSocketManager.SocketCallback?): RedRainTransHttp {
            return RedRainTransHttp(getRequestType(), getResponseType(), builder, callback)
        }
    }
}
