/*
 * Answers a reward query by fetching a count over HTTP and building a RewardQueryRes from it. exec
 * first rejects any query whose query_range is not 1, then calls searchSeaStarCount. The
 * callback's progress value is taken as the user count. That count is echoed in the response and
 * also raised into LIVE_INFO.rewardUserCount, which this code only ever increases. Builder maps
 * REWARD_QUERY_REQ to REWARD_QUERY_RES.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

class RewardQueryTransHttp(requestType: MsgType, responseType: MsgType, requestMessage: RequestMessage,
                           callback: LiveSocketManager.SocketCallback?) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {

        val rewardQuery = requestMessage?.reward_query
        // A missing reward_query, or any range other than 1, fails at once and no HTTP call is
        // made.
        if (rewardQuery == null || 1 != rewardQuery.query_range) {
            complete(null, false);
            return
        }
        PlaybackHttpManager.searchSeaStarCount(object : ProgressErrorCallback{
            override fun onError(e: Throwable?) {
                complete(null, false)
            }

            // max is ignored; only progress carries the count.
            override fun onProgress(progress: Int, max: Int) {
                val rewardQueryRes = ResponseMessage.RewardQueryRes.Builder()
                rewardQueryRes.user_count(progress)
                // keep the largest user count seen so far
                if (LiveCourseGlobalConfig.LIVE_INFO.rewardUserCount < progress) {
                    LiveCourseGlobalConfig.LIVE_INFO.rewardUserCount = progress
                }
                complete(rewardQueryRes.build(), true)
            }
        })
    }

    class Builder : TransFactory<RewardQueryTransHttp> {
        override fun getRequestType(): MsgType {
            return MsgType.REWARD_QUERY_REQ
        }

        override fun getResponseType(): MsgType {
            return MsgType.REWARD_QUERY_RES
        }

        override fun createTrans(builder: RequestMessage,
                                 callback: LiveSocketManager.SocketCallback?): RewardQueryTransHttp {
            return RewardQueryTransHttp(getRequestType(), getResponseType(), builder, callback)
        }
    }
}
