/*
 * Turns a recorded reward_everyone playback event into a RewardEveryone broadcast, saves it
 * through PlaybackInfoHelper.storeMessage under its reward_id, and returns it wrapped in a
 * one-entry RewardEveryoneList. Missing fields fall back to null strings or zero integers.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.SingleListInfo
import com.sybelio.library.liveroom.hx.socket.kodec.RewardEveryone
import org.json.JSONObject

class RewardEveryoneInfo(interInfo: InterInfo) : SingleListInfo(interInfo) {
    companion object {
        val eventType = "reward_everyone";
    }

    override fun parseMessages(jsonObject: JSONObject?, time: Int): List<MsgEntry>? {
        val builder = RewardEveryone.Builder()
        val reward_id = jsonObject?.optString("reward_id")
        // optInt gives 0 for a missing key, and the elvis gives 0 when jsonObject itself is null;
        // the same holds for min_reward and max_reward.
        val group_id = jsonObject?.optInt("group_id") ?: 0
        val teacher_id = jsonObject?.optString("teacher_id")
        val min_reward = jsonObject?.optInt("min_reward") ?: 0
        val max_reward = jsonObject?.optInt("max_reward") ?: 0
        val currency_channel_name = jsonObject?.optString("currency_channel_name")
        val list = mutableListOf<Int>()
        // Any error while reading group_list is swallowed, and the ids collected up to that point
        // are kept.
        try {
            val array = jsonObject?.optJSONArray("group_list")
            array?.length()?.let {
                // For group_list [1, "2", 3] the string element fails the Int cast and the list
                // becomes [1, 3].
                for (index in 0 until it) {
                    // entries that are not integers are skipped
                    val curGroupId = array?.get(index) as? Int
                    if (curGroupId != null) {
                        list.add(curGroupId)
                    }
                }
            }
        } catch (t: Throwable) {
        }
        builder.reward_id(reward_id).group_id(group_id).teacher_id(teacher_id).min_reward(min_reward).max_reward(max_reward).group_list(list)
        val broadcast = builder.build()
        PlaybackInfoHelper.storeMessage(reward_id, broadcast)
        return RewardEveryoneList(broadcast)
    }

}
