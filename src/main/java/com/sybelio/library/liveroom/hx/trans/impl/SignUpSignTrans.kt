/*
 * Answers a course sign-up request from the stored playback sign-up info. It reads the label and
 * time offset, asks PlaybackHttpManager.getSeaStar for a reward under a token built from the live
 * id, and reports the outcome through complete. Missing sign-up data fails at once with
 * complete(null, false). The nested Builder pairs SIGN_UP_SIGN_REQ with SIGN_UP_SIGN_RES so a
 * TransFactory can create this transaction.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpSignRes
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

/**
 * 课程开始报到
 */
class SignUpSignTrans(requestType: MsgType, responseType: MsgType, requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?) :
        SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {
        // Both a non-empty label and a non-null offset are required; if either is missing, the
        // transaction ends as failed without any HTTP call.
        if (LiveCourseGlobalConfig.PAYBACK_INFO.signUpInfo?.label.isNullOrEmpty() || LiveCourseGlobalConfig.PAYBACK_INFO.signUpInfo?.timeOffset == null) {
            complete(null, false)
            return
        }
        // The elvis defaults only satisfy nullability, since the guard above has already checked
        // both values.
        val label = LiveCourseGlobalConfig.PAYBACK_INFO.signUpInfo?.label ?: ""
        val timeOffset = LiveCourseGlobalConfig.PAYBACK_INFO.signUpInfo?.timeOffset ?: 0
        // For example, liveId 42 gives the token "42:come:class".
        val token = "${LiveCourseGlobalConfig.COURSE_DATA.liveId}:come:class"
        PlaybackHttpManager.getSeaStar(token, label, timeOffset, null, null, object : ProgressErrorCallback {
            override fun onProgress(starfish_count: Int, coins_count: Int) {
                // Only the starfish count goes into the response; the coins count is dropped.
                complete(SignUpSignRes.Builder().apply {
                    this.starfish_count = starfish_count
                }.build(), true)
            }

            override fun onError(e: Throwable?) {
                e?.printStackTrace()
                complete(null, false)
            }
        })
    }


    class Builder : TransFactory<SignUpSignTrans> {

        override fun getResponseType() = MsgType.SIGN_UP_SIGN_RES

        override fun getRequestType() = MsgType.SIGN_UP_SIGN_REQ

        override fun createTrans(builder: RequestMessage, callback: LiveSocketManager.SocketCallback?) = SignUpSignTrans(getRequestType(), getResponseType(), builder, callback)
    }
}
