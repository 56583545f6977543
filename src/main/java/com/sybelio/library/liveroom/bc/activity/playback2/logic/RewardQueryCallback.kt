/*
 * Turns reward progress reports into a locally built REWARD_QUERY_RES socket message that carries
 * the rewarded user count; errors are only printed.
 */
package com.sybelio.library.liveroom.bc.activity.playback2.logic

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

/**
 * @description :查询提交奖励 callback
 */
class RewardQueryCallback : ProgressErrorCallback {
    override fun onError(t: Throwable?) {
        t?.printStackTrace()
    }

    override fun onProgress(rewardNum: Int, allNum: Int) {
        // The global live info and the built message both carry rewardNum.
        LiveCourseGlobalConfig.LIVE_INFO.userCount = rewardNum
        val res = ResponseMessage.RewardQueryRes.Builder()
        res.user_count = rewardNum
        // The built response goes to the socket session's mockResponse under the REWARD_QUERY_RES
        // type rather than arriving from the network.
        SocketSessionSupport.getInstance().mockResponse(MsgType.REWARD_QUERY_RES, res.build())
    }

}
