/*
 * Answers a request for a lucky bag's reward user lists from the shared PAYBACK_INFO lucky bag
 * state, with no network call, and completes at once with success. Builder maps the request and
 * response types to this transaction.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.PAYBACK_INFO
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUsersListRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory

class LuckyBagRewardUsersListTrans(
       requestType: MsgType,
        responseType: MsgType,
        requestMessage: RequestMessage,
        callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {
    override fun exec() {
        val load = requestMessage?.lucky_bag_reward_users_list_req
        // Winners are added to this state by the lucky bag reward transaction when a pendant is
        // granted; with no state for this id both lists stay unset and an empty response is still
        // sent as success.
        val luckyBagInfo = PAYBACK_INFO.luckyBagData.luckyBagStates[load?.lucky_bag_id]
        val builder = LuckyBagRewardUsersListRes.Builder()
        luckyBagInfo?.winners?.let { builder.probability_reward_user_list(it) }
        luckyBagInfo?.rewardUsers?.let { builder.probability_reward_two_user_list(it) }
        complete(
                builder.build(),
                true)
    }

    class Builder : TransFactory<LuckyBagRewardUsersListTrans> {
        override fun getRequestType() = MsgType.LUCKY_BAG_REWARD_USERS_LIST_REQ
        override fun getResponseType() = MsgType.LUCKY_BAG_REWARD_USERS_LIST_RES
        override fun createTrans(builder: RequestMessage, transCallback: LiveSocketManager.SocketCallback?) = LuckyBagRewardUsersListTrans(getRequestType(), getResponseType(), builder, transCallback)
    }
}
