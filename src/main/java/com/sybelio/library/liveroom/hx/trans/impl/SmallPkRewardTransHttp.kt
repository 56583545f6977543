/*
 * Handles a small-class PK reward request using locally stored interaction data. It finds the PK's
 * stored stop record by token and compares the two totals in its JSON to pick a win, lose or draw
 * config value. It then calls getSeaStar with the PK id and that value. On success it reports the
 * summed reward and saves the PK id in the playback info; on error it completes as failed with a
 * response carrying only reward_type. The Builder binds the GET_SMALL_CLASS_PK_REWARD request and
 * response types.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.GetSmallClassPKRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

/**
 * 小班课PK奖励发放请求
 */
class SmallPkRewardTransHttp(requestType: MsgType, responseType: MsgType, requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?) :
        SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {
        val smallPk = requestMessage?.get_small_class_pk_reward_req
        // For example, pk_id "p7" gives "small_pk_stop_p7"; a missing request or id puts "null"
        // into the token.
        val token = "small_pk_stop_${smallPk?.pk_id}"
        val interInfo = CourseInfoDataManager.getDataHelper()?.findInterInfoByToken(token)
        val stop = interInfo?.dataJSON
        // A missing record, missing JSON or missing key all count as 0, so absent data on both
        // sides compares as a draw.
        val selfScore = stop?.optInt("total_score") ?: 0
        val oppScore = stop?.optInt("opponent_total_score") ?: 0
        // For example, total_score 30 against opponent_total_score 25 selects "win", and 25
        // against 25 selects "draw".
        val configValue = PlaybackInfoHelper.findConfigValue("SMALL_CLASS_START_PK_REQ", when {
            selfScore < oppScore -> "lose"
            selfScore > oppScore -> "win"
            else -> "draw"
        })
        PlaybackHttpManager.getSeaStar(smallPk?.pk_id.orEmpty(), configValue, null, null, null, object : ProgressErrorCallback {
            override fun onProgress(starfish_count: Int, coins_count: Int) {
                val builder = GetSmallClassPKRewardRes.Builder().apply {
                    // The reported reward is the starfish and coins counts added together, so 3
                    // and 2 give 5.
                    reward_count = starfish_count + coins_count
                    reward_type = 1
                    pk_id = smallPk?.pk_id
                }
                complete(builder.build(), true)
                // This is set only on success, and only after complete has returned, so the
                // playback info holds the last rewarded PK id.
                LiveCourseGlobalConfig.PAYBACK_INFO.mPKId = builder.pk_id
            }

            override fun onError(e: Throwable?) {
                complete(GetSmallClassPKRewardRes.Builder().apply {
                    reward_type = 1
                }.build(), false)
            }
        })
    }

    class Builder : TransFactory<SmallPkRewardTransHttp> {

        override fun getResponseType() = MsgType.GET_SMALL_CLASS_PK_REWARD_RES

        override fun getRequestType() = MsgType.GET_SMALL_CLASS_PK_REWARD_REQ

        override fun createTrans(builder: RequestMessage, callback: LiveSocketManager.SocketCallback?) = SmallPkRewardTransHttp(getRequestType(), getResponseType(), builder, callback)
    }
}
