/*
 * Turns a send_special_award playback event into a SendSpecialAwardBroadcast holding a nested
 * SpecialAward, saves it through PlaybackInfoHelper.storeMessage keyed by special_award_id, and
 * returns it in a one-entry SpecialAwardList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.SingleListInfo
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.SpecialAward
import com.sybelio.library.liveroom.hx.socket.kodec.SpecialAwardType
import org.json.JSONObject

class SpecialAwardInfo(interInfo: InterInfo) : SingleListInfo(interInfo) {
    companion object {
        val eventType = "send_special_award";
    }

    override fun parseMessages(jsonObject: JSONObject?, time: Int): List<MsgEntry>? {
        val builder = ResponseMessage.SendSpecialAwardBroadcast.Builder()
        val special_award_id = jsonObject?.optString("special_award_id")
        val teacher_id = jsonObject?.optString("teacher_id")
        val commodityId = jsonObject?.optString("commodityId")
        val rewardImage = jsonObject?.optString("rewardImage")
        val rewardName = jsonObject?.optString("rewardName")
        // A missing commodityType, or a null jsonObject, yields 0, which is still passed to
        // SpecialAwardType.fromValue below.
        val commodityType = jsonObject?.optInt("commodityType") ?: 0

        // The JSON keys rewardName, commodityId and rewardImage map onto the award's award_name,
        // commodity_id and src_url.
        builder.award(SpecialAward.Builder().award_name(rewardName).commodity_id(commodityId).src_url(rewardImage)
                .type(SpecialAwardType.fromValue(commodityType)).build())
        builder.special_award_id(special_award_id)
        builder.teacher_id(teacher_id)

        val broadcast = builder.build()
        // The stored broadcast is the same object that is placed in the returned list.
        PlaybackInfoHelper.storeMessage(special_award_id, broadcast)
        return SpecialAwardList(broadcast)
    }

}
