/*
 * Answers a lucky-bag participant-count request from the shared PAYBACK_INFO store, with no send
 * of its own. exec looks up the bag's state by id and completes at once with its count. Builder
 * ties the request and response message types to this class.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeNumberRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory

//福袋参与人数的请求
class LuckyBagPartakeNumberTrans(
    requestType: MsgType, responseType: MsgType,
    requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage,callback) {
    override  fun exec() {
        val reqMsg = requestMessage?.lucky_bag_partake_number_req
        val stateConfig = LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagInfo.luckyBagStates
        // The lucky bag id is the lookup key, and a missing request passes a null id.
        val stateMsg = stateConfig.get(reqMsg?.lucky_bag_id)
        val builder = LuckyBagPartakeNumberRes.Builder()
        // With no state for the id, the count falls back to 0. For example, an unknown bag reports
        // 0 participants.
        builder.user_count(stateMsg?.count ?: 0)
        // Always completes as a success, even when no state was found.
        complete(builder.build(),true)
    }

    /**
     * Factory that pairs LUCKY_BAG_PARTAKE_NUMBER_REQ with its response type and wraps each
     * request message in a new transaction.
     */
    class Builder : TransFactory<LuckyBagPartakeNumberTrans> {

        override fun getResponseType(): MsgType {
            return MsgType.LUCKY_BAG_PARTAKE_NUMBER_RES
        }

        override fun getRequestType(): MsgType {
            return MsgType.LUCKY_BAG_PARTAKE_NUMBER_REQ
        }

        override fun createTrans(
            builder: RequestMessage,
            callback: LiveSocketManager.SocketCallback?
        ): LuckyBagPartakeNumberTrans {
            return LuckyBagPartakeNumberTrans(
                getRequestType(),
                getResponseType(),
                builder,callback
            )
        }
    }
}
