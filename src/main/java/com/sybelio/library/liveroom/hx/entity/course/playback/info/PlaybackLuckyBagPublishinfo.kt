/*
 * Rebuilds a lucky-bag status message for course playback from a recorded JSON event and the
 * current playback time, so a bag published earlier in the recording appears in the state it would
 * have had at that moment. decodeStartData computes the status and the remaining countdowns,
 * parses the fixed, probability and list rewards, and hands the built message to
 * PlaybackInfoHelper.storeMessage together with the bag id. It returns that message as a single
 * LUCKY_BAG_STATUS_RES entry, while stopping yields no messages.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagFixedReward
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagProbabilityReward
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagReward
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardType
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagStatusRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import org.json.JSONObject

class PlaybackLuckyBagPublishInfo(interInfo: InterInfo): AbstractPlaybackOperation(interInfo) {
    /**
     * Wraps exactly one status message, so the start result always has one entry.
     */
    private class StartDataList(statusRes: LuckyBagStatusRes): ArrayList<MessageBuilder>() {
        init {
            val entries = MessageBuilder(MsgType.LUCKY_BAG_STATUS_RES, statusRes)
            add(entries)
        }
    }

    override fun decodeStartData(
        jsonObject: JSONObject?,
        time: Int
    ): MutableList<MessageBuilder>? {
        // With a null jsonObject every field falls back to its default (version 1, numbers 0,
        // strings null); with a missing key, org.json's optInt gives 0 and optString gives an
        // empty string.
        val builder = LuckyBagStatusRes.Builder()
        val startOffsetTime = jsonObject?.optInt("offset_time") ?: 0
        val luckyBagId = jsonObject?.optString("lucky_bag_id")
        builder.lucky_bag_version(LuckyBagVersion.fromValue(jsonObject?.optInt("lucky_bag_version") ?: 1))

        // Time already spent on the bag, clamped at 0, so seeking to before the publish offset
        // leaves the full countdown.
        var playerTimeO = time - startOffsetTime
        if (playerTimeO < 0) {
            playerTimeO = 0
        }
        builder.lucky_bag_id(luckyBagId)
        val countdown = jsonObject?.optInt("countdown") ?: 0
        // Example: offset_time 10 and time 40 give 30 seconds elapsed; with countdown 20 this is
        // -10, so the start countdown is over.
        var countdownVal = countdown - playerTimeO
        val endCountdown = jsonObject?.optInt("end_countdown") ?: 0
        // Start countdown elapsed: continue with the end countdown; if that elapsed too, the bag is over
        if (countdownVal < 0){
            // The overshoot is carried into the end countdown; with end_countdown 60 the example
            // gives 50 seconds left at status 2.
            countdownVal += endCountdown
            builder.status(2)
            builder.countdown(-1).end_countdown(countdownVal)
            LiveLog.d("lucky_bag", "playerTime:${time} start_offset_time:${startOffsetTime} countdownVal:${countdownVal} countdown:${countdown} end_countdownVal:-1 end_countdown:${endCountdown} statue:2")
        } else {
            builder.status(1)
            builder.countdown(countdownVal).end_countdown(endCountdown)
            LiveLog.d("lucky_bag", "playerTime:${time} start_offset_time:${startOffsetTime} countdownVal:${countdownVal} countdown:${countdown}  end_countdownVal:${endCountdown} end_countdown:${endCountdown} statue:1")
        }
        // Only the status-2 branch can reach this, because the status-1 branch keeps countdownVal
        // at 0 or above; with end_countdown 5 the example gives -5, and status 0 overwrites the
        // status set above.
        if (countdownVal < 0) {
            builder.status(0)
            builder.countdown(-1).end_countdown(-1)
            LiveLog.d("lucky_bag", "playerTime:${time} start_offset_time:${startOffsetTime} countdownVal:-1 countdown:${countdown}  end_countdownVal:-1 end_countdown:${endCountdown} statue:0")
        }
        // Rule text comes from the global playback config, not from the event JSON.
        builder.rule_desc(LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagConfig.ruleDescs)
        val luckyBagReward = jsonObject?.optJSONObject("lucky_bag_reward")
        val fixedReward = luckyBagReward?.optJSONObject("fixed_reward")
        val amount = fixedReward?.optInt("amount") ?: 0
        val minv = fixedReward?.optInt("min") ?: 0
        val max = fixedReward?.optInt("max") ?: 0

        val probabilityReward = luckyBagReward?.optJSONObject("probability_reward")
        val id = probabilityReward?.optString("id")
        val url = probabilityReward?.optString("url")
        val amountP = probabilityReward?.optInt("amount") ?: 0
        val luckyBagRewards = ArrayList<LuckyBagRewardTwo>()
        // Each entry becomes one LuckyBagRewardTwo; a non-object entry still adds a reward built
        // from defaults.
        val awardsArr = jsonObject?.optJSONArray("lucky_bag_reward_two")
        val luckyBagTwo = awardsArr?.length() ?: 0
        if (awardsArr != null){
            for (i  in 0 until luckyBagTwo){
                val itemJson = awardsArr?.optJSONObject(i)
                val activityId = itemJson?.optInt("activity_id") ?: 0
                val awardsId = itemJson?.optInt("awards_id") ?: 0
                val turnId = itemJson?.optString("turn_id")
                val name = itemJson?.optString("name")
                val type = itemJson?.optInt("type") ?: 0
                val businessVal = itemJson?.optString("bussiness_val")
                val picture = itemJson?.optString("picture")
                // Weight is read as a double and narrowed to Float, defaulting to 0 when the item
                // is absent.
                val weight = itemJson?.optDouble("weight")?.toFloat() ?: 0f
                val builderLwo = LuckyBagRewardTwo.Builder().activity_id(activityId).awards_id(awardsId).turn_id(turnId).name(name).type(LuckyBagRewardType.fromValue(type)).bussiness_val(businessVal).picture(picture).weight(weight).build()
                luckyBagRewards.add(builderLwo)
            }
        }
        // The fixed and probability reward blocks are always built, even when their JSON objects
        // are missing, using the defaults read above.
        builder.lucky_bag_reward(LuckyBagReward.Builder().fixed_reward(LuckyBagFixedReward.Builder().amount(amount).min(minv).max(max).build()).probability_reward(LuckyBagProbabilityReward.Builder().id(id).url(url).amount(amountP).build()).lucky_bag_reward_two(luckyBagRewards).build())
        val broadcast = builder.build()

        PlaybackInfoHelper.storeMessage(luckyBagId, broadcast)
        return StartDataList(broadcast)

    }

    private class StopDataList: ArrayList<MessageBuilder>()


    /**
     * Ignores the JSON and returns an empty list, so stopping emits no message.
     */
    override fun decodeStopData(jsonObject: JSONObject?): MutableList<MessageBuilder>? {
        return StopDataList()
    }

    companion object {
        val tag: String = "lucky_bag_publish_info"
    }
}
