/*
 * Turns a playback lottery record's JSON into lottery start or stop broadcast messages. The start
 * path builds a start broadcast from four JSON fields, stores it through PlaybackInfoHelper under
 * the lottery id, removes that id's info and returns it as a one-item list. The stop path builds a
 * stop broadcast carrying only the lottery id, deletes that id's info and returns it the same way.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import org.json.JSONObject

class PlaybackLotteryInfo(interInfo: InterInfo) : AbstractPlaybackOperation(interInfo) {
    companion object {
        /**
         * Returns the fixed type key "lottery_activity".
         */
        fun getLotteryType() = lotteryType

        private var lotteryType = "lottery_activity"

        init {
            lotteryType = "lottery_activity"
        }
    }

    override fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        //1. 新建start的broadcast
        //2. 通过helper保存该broadcast
        //3. 删除该抽奖信息
        //4. 返回该broadcast
        val builder = LotteryActivityStartBroadcast.Builder()
        // optString gives an empty string when the key is absent, so the id is null only when
        // jsonObject itself is null.
        val lotteryId = jsonObject?.optString("lottery_id")
        builder.lottery_id(lotteryId)
            .activity_id(jsonObject?.optInt("activity_id") ?: 0)
            .turn_id(jsonObject?.optInt("turn_id") ?: 0)
            .max_delay_ms(jsonObject?.optInt("max_delay_ms") ?: 0)

        val msgs = builder.build()

        // The !! throws when jsonObject is null.
        PlaybackInfoHelper.storeMessage(lotteryId!!, msgs)
        PlaybackInfoHelper.removeInfo(lotteryId)

        return StartBroadcastList(msgs)
    }

    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        //1.新建stop的broadcast作为消息返回
        //2.删除保存的消息
        val builder = LotteryActivityStopBroadcast.Builder()
        val lotteryId = jsonObject?.optString("lottery_id")
        builder.lottery_id(lotteryId)

        val msgs = builder.build()

        // The id is passed even when null.
        PlaybackInfoHelper.deleteInfo(lotteryId)

        return StopBroadcastList(msgs)
    }

    /**
     * Holds exactly one message tagged with the start broadcast type.
     */
    class StartBroadcastList(broadcast: LotteryActivityStartBroadcast) : ArrayList<MessageBuilder>(), MutableList<MessageBuilder>{
        init {
            this.add(MessageBuilder(MsgType.LOTTERY_ACTIVITY_START_BROADCAST, broadcast))
        }
    }

    class StopBroadcastList(broadcast: LotteryActivityStopBroadcast) : ArrayList<MessageBuilder>(), MutableList<MessageBuilder>{
        init {
            this.add(MessageBuilder(MsgType.LOTTERY_ACTIVITY_STOP_BROADCAST, broadcast))
        }
    }
}
