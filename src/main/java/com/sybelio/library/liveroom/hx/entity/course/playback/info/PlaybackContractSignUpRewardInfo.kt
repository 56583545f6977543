/*
 * Turns a sign-up reward record from playback data into a one-entry message list: parseMessages
 * copies stake_reward_id from the JSON body into a SignUpRewardAllBroadcast and wraps it in
 * SignUpRewardAllList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.SingleListInfo
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpRewardAllBroadcast
import org.json.JSONObject

class PlaybackContractSignUpRewardInfo(interInfo: InterInfo) : SingleListInfo(interInfo) {

    companion object PlaybackContractSignUpRewardInfoCompanion {

        /**签约中心领取奖励的类型*/
        val stakeRewardType = "start_stake_reward"

    }

    /**
     * 返回领取签约奖励的消息
     * @param jsonObject JSONObject? 内部消息体
     * @return MutableList<MsgEntry>? 返回消息集合
     */
    override fun parseMessages(jsonObject: JSONObject?, positionTime: Int): MutableList<MsgEntry>? {
        // A missing key gives an empty id from optString, and a null jsonObject gives a null id;
        // positionTime is not read.
        val message = SignUpRewardAllBroadcast.Builder().apply {
            stake_reward_id(
                jsonObject?.optString("stake_reward_id")
            ).build()
        }.build()
        return SignUpRewardAllList(message)
    }

}
