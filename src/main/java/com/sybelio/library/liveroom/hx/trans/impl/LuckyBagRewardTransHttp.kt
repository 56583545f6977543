/*
 * Answers a lucky bag reward request during playback. It reads the bag's reward settings from
 * stored interaction data, then randomly picks a fixed amount and whether the user wins, and
 * reports the amount through PlaybackHttpManager.getSeaStar. On a win with a pendant available,
 * giveFreePendant grants the pendant. If that grant succeeds, the response gains the pendant
 * reward and the current user is recorded as a winner in the shared PAYBACK_INFO lucky bag state.
 * Builder ties this transaction to the LUCKY_BAG_REWARD request and response types.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.COURSE_DATA
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.PAYBACK_INFO
import com.sybelio.library.liveroom.hx.entity.course.playback.LuckyBagState
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackResource
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagFixedReward
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagProbabilityReward
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUser
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback
import com.sybelio.library.liveroom.hx.trans.callback.SuccessErrorListener
import java.util.Random

class LuckyBagRewardTransHttp(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {
    override fun exec() {
        val load = requestMessage?.lucky_bag_reward_req
        val interInfo = CourseInfoDataManager.getDataHelper()?.findInterInfoByToken(load?.lucky_bag_id)
        val reward = interInfo?.dataJSON?.optJSONObject("lucky_bag_reward")
        val fixedReward = reward?.optJSONObject("fixed_reward")
        val min = fixedReward?.optInt("min") ?: 0
        val max = fixedReward?.optInt("max") ?: 0
        val probabilityReward = reward?.optJSONObject("probability_reward")
        val likely = probabilityReward?.optDouble("probability") ?: 0.0
        val random = Random()
        // Picks uniformly in the inclusive range min..max, which needs max >= min because nextInt
        // requires a positive bound; e.g. min 10 and max 20 give nextInt(11), so 10 to 20, while
        // missing settings give nextInt(1), so 0.
        val amount = min + random.nextInt(max - min + 1)
        // Win chance is the probability as a whole percent: 0.25 becomes 25, so draws 0 to 24 win,
        // 25 times in 100; 0 never wins, 1.0 or more always wins, and fractions under one percent
        // are dropped by toInt.
        var isWin = (random.nextInt(100) < (likely * 100.0f).toInt())
        val prize: PlaybackResource?
        if (PAYBACK_INFO.pendantList.isEmpty()) {
            prize = null
            isWin = false
        } else {
            val index = random.nextInt(PAYBACK_INFO.pendantList.size)
            prize = PAYBACK_INFO.pendantList[index]
        }
        val lucky_uuid = PAYBACK_INFO.luckyBagData.channelName ?: ""
        // Every path ends in complete; an error here ends the request as failed with no response
        // body.
        PlaybackHttpManager.getSeaStar(load?.lucky_bag_id ?: "", lucky_uuid, amount, null, null, object : ProgressErrorCallback {
            override fun onError(e: Throwable?) {
                complete(null, false)
            }

            override fun onProgress(progress: Int, total: Int) {
                // The value getSeaStar reports as progress, not the locally drawn amount, is what
                // goes into the fixed reward.
                val builder = LuckyBagRewardRes.Builder()
                    .lucky_bag_id(load?.lucky_bag_id)
                    .fixed_reward(
                        LuckyBagFixedReward.Builder().amount(progress).build()
                    )
                if (!isWin) {
                    complete(builder.build(), success = true)
                    return
                }
                // A failed pendant grant still completes as success, carrying the fixed reward
                // only.
                PlaybackHttpManager.giveFreePendant(prize?.title ?: "", object : SuccessErrorListener {
                    override fun onError(e: Throwable?) {
                        complete(builder.build(), success = true)
                    }

                    override fun onSuccess() {
                        builder.probability_reward(
                            LuckyBagProbabilityReward.Builder()
                                .amount(1)
                                .url(prize?.cover ?: "").build()
                        )
                        // The bag's state is created and stored in PAYBACK_INFO on the first win,
                        // and new winners are inserted at the front so the newest comes first.
                        val luckyBagInfo = PAYBACK_INFO.luckyBagData.luckyBagStates[load?.lucky_bag_id]
                            ?: LuckyBagState().also {
                                PAYBACK_INFO.luckyBagData.luckyBagStates[load?.lucky_bag_id ?: ""] = it
                            }
                        luckyBagInfo.winners.add(0, LuckyBagRewardUser.Builder().name(
                            COURSE_DATA.nickname).avatar_url(COURSE_DATA.avatarUrl).probability_reward(LuckyBagProbabilityReward.Builder().id(prize?.title).url(prize?.cover ?: "").amount(1).build()).build())
                        complete(builder.build(), success = true)
                    }
                })
            }
        })
    }

    class Builder : TransFactory<LuckyBagRewardTransHttp> {
        override fun getRequestType() = MsgType.LUCKY_BAG_REWARD_REQ
        override fun getResponseType() = MsgType.LUCKY_BAG_REWARD_RES
        override fun createTrans(builder: RequestMessage, transCallback: LiveSocketManager.SocketCallback?) = LuckyBagRewardTransHttp(getRequestType(), getResponseType(), builder, transCallback)
    }
}
