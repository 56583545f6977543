/*
 * Answers a PK reward request by reporting the PK outcome over HTTP through getSeaStar. The
 * request's pk_result is turned into an outcome string, which selects a configured command. Either
 * callback marks the pk_id as reported in PAYBACK_INFO and then completes the transaction with a
 * GetPkRewardRes.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager.SocketCallback
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

class PkRewardTransHttp(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    class Builder : TransFactory<PkRewardTransHttp> {
        override fun getResponseType() = MsgType.GET_PK_REWARD_RES
        override fun getRequestType() = MsgType.GET_PK_REWARD_REQ

        override fun createTrans(builder: RequestMessage, callback: SocketCallback?)
                = PkRewardTransHttp(getRequestType(), getResponseType(), builder, callback)
    }

    override fun exec() {
        val pkRewardReq = requestMessage?.get_pk_reward_req

        // 2 maps to "win" and 1 to "draw". Any other value, including a null request or null
        // result, maps to "lose"; for example, 0 gives "lose".
        val pkResult = when (pkRewardReq?.pk_result) {
            2 -> "win"
            1 -> "draw"
            else -> "lose"
        }
        // The command comes from the config entry keyed "START_PK_REQ" and looked up by the
        // outcome string.
        val cmd = PlaybackInfoHelper.findConfigValue("START_PK_REQ", pkResult)
        // A missing pk_id is sent as an empty string.
        val id = pkRewardReq?.pk_id ?: ""
        PlaybackHttpManager.getSeaStar(id, cmd, null, null, null, object : ProgressErrorCallback {
            override fun onProgress(score: Int, stars: Int) {
                // Marking happens on both paths, so a PK counts as reported even when the call
                // fails.
                LiveCourseGlobalConfig.PAYBACK_INFO.markReported(pkRewardReq?.pk_id)
                val builder = GetPkRewardRes.Builder()
                builder.pk_id = pkRewardReq?.pk_id
                // The reward is the sum of the two values; for example, score 3 and stars 2 give
                // reward_count 5.
                builder.reward_count = score + stars
                this@PkRewardTransHttp.complete(builder.build(), true)
            }

            // The error response keeps pk_id but sets no reward_count, and the transaction
            // completes as failed.
            override fun onError(t: Throwable?) {
                LiveCourseGlobalConfig.PAYBACK_INFO.markReported(pkRewardReq?.pk_id)
                val builder = GetPkRewardRes.Builder()
                builder.pk_id = pkRewardReq?.pk_id
                this@PkRewardTransHttp.complete(builder.build(), false)
            }

        })
    }
}
