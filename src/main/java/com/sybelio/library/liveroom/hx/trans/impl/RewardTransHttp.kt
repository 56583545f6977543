/*
 * Reports a reward over HTTP through PlaybackHttpManager.getSeaStar. It sends the reward id, the
 * start value configured under REWARD_EVERYONE_REQ and the reward count. On success the reward id
 * is marked reported in PAYBACK_INFO before the transaction completes; on error the transaction
 * completes as failed and nothing is marked. Builder pairs REWARD_REPORT_REQ with
 * REWARD_REPORT_RES for the factory.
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

class RewardTransHttp(requestType: MsgType, responseType: MsgType, requestMessage: RequestMessage,
                      callback: LiveSocketManager.SocketCallback?) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {
        // With no reward_report, the id sent is an empty string and the count is null.
        val rewardReport = requestMessage?.reward_report
        val start =
                PlaybackInfoHelper.findConfigValue("REWARD_EVERYONE_REQ")
        PlaybackHttpManager.getSeaStar(rewardReport?.reward_id ?: "", start,
                rewardReport?.count, null, null, object : ProgressErrorCallback {
            override fun onError(e: Throwable?) {
                complete(null, false)
            }

            // The id is marked before complete is called, so the mark is already in place when the
            // transaction finishes.
            override fun onProgress(progress: Int, max: Int) {
                LiveCourseGlobalConfig.PAYBACK_INFO.markReported(rewardReport?.reward_id)
                complete(null, true)
            }
        })
    }

    /**
     * Supplies the request and response types and passes them to the constructor, so every
     * instance it creates carries the REWARD_REPORT pair.
     */
    class Builder : TransFactory<RewardTransHttp> {
        override fun getRequestType(): MsgType {
            return MsgType.REWARD_REPORT_REQ
        }

        override fun getResponseType(): MsgType {
            return MsgType.REWARD_REPORT_RES
        }

        override fun createTrans(builder: RequestMessage,
                                 callback: LiveSocketManager.SocketCallback?): RewardTransHttp {
            return RewardTransHttp(getRequestType(), getResponseType(), builder, callback)
        }
    }
}
