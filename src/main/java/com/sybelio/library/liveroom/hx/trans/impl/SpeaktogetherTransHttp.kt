/*
 * Handles a small-class speak-together student reward request. It takes the request's
 * spoke_together_id and reward_num, looks up the config value for the speak-together start
 * request, and passes all of them to getSeaStar. On success it echoes the id and reward number
 * back in the response, with the number defaulting to 0. On error it logs and completes with no
 * response and a false flag. The Builder binds the SMALL_CLASS_SPOKE_TOGETHER_STUDENT_REWARD
 * request and response types.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStudentRewardRes
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

/**
 * 小班课齐读学生奖励请求
 */
class SpeaktogetherTransHttp(requestType: MsgType,
                             responseType: MsgType,
                             requestMessage: RequestMessage,
                             callback: LiveSocketManager.SocketCallback?)
    : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {
        val speakTogether = requestMessage?.small_class_spoke_together_student_reward_req
        // The config value is looked up by the request type name alone, with no outcome argument
        // as in the PK reward.
        val configValue = PlaybackInfoHelper.findConfigValue("SMALL_CLASS_SPOKE_TOGETHER_START_REQ")
        // A missing request sends an empty id, and reward_num is passed through unchanged, even
        // when it is null.
        PlaybackHttpManager.getSeaStar(speakTogether?.spoke_together_id?:"", configValue, speakTogether?.reward_num, null, null, object : ProgressErrorCallback {
            override fun onProgress(starfish_count: Int, coins_count: Int) {
                LiveLog.d("speakTogether","speakTrans getSeaStar() success $starfish_count $coins_count")
                val rewardReq = requestMessage?.small_class_spoke_together_student_reward_req
                // The response echoes the request's own values rather than the returned counts;
                // the starfish and coins counts are only logged.
                complete(SmallClassSpokeTogetherStudentRewardRes.Builder().apply {
                    spoke_together_id = rewardReq?.spoke_together_id
                    reward_num = rewardReq?.reward_num ?: 0
                }.build(), true)
            }

            override fun onError(e: Throwable?) {
                LiveLog.d("speakTogether","speakTrans getSeaStar() fail")
                // A failure gives no response body, so the caller sees only the false flag.
                complete(null, false)
            }
        })
    }


    class Builder : TransFactory<SpeaktogetherTransHttp> {

        override fun getResponseType() = MsgType.SMALL_CLASS_SPOKE_TOGETHER_STUDENT_REWARD_RES

        override fun getRequestType() = MsgType.SMALL_CLASS_SPOKE_TOGETHER_STUDENT_REWARD_REQ

        override fun createTrans(builder: RequestMessage, callback: LiveSocketManager.SocketCallback?) = SpeaktogetherTransHttp(getRequestType(), getResponseType(), builder, callback)
    }
}
