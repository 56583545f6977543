/*
 * Converts a recorded red-packet interaction from playback JSON into socket broadcast messages for
 * replay. decodeStartData puts the question id and the min and max numbers into a
 * StartRedPacketBroadcast. It passes that message, with its question id, to
 * PlaybackInfoHelper.storeMessage and returns it in a one-item RedPacketStartList. decodeStopData
 * returns a RedPacketStopList holding a stop broadcast.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StopRedPacketBroadcast
import org.json.JSONObject

class PlaybackRedPacketInfo : AbstractPlaybackOperation {
    companion object {
        /**
         * Key that names this kind of playback entry; the red-rain class declares its own key.
         */
        val infoType: String = "red_packet_info"
    }

    constructor(interInfo: InterInfo) : super(interInfo)

    override fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val startBuild = StartRedPacketBroadcast.Builder()
        val questionId = jsonObject?.optString("question_id")
        val currencyChannelName = jsonObject?.optString("currency_channel_name")
        // A null jsonObject makes the safe call yield null, so the elvis gives 0. A missing key
        // gives optInt's default of 0. Either way min_num and max_num are never null.
        val minNum = jsonObject?.optInt("min_num") ?: 0
        val maxNum = jsonObject?.optInt("max_num") ?: 0
        val leftTimes = jsonObject?.optInt("left_times")
        startBuild.question_id(questionId).min_num(minNum).max_num(maxNum)
        val start: StartRedPacketBroadcast = startBuild.build()
        PlaybackInfoHelper.storeMessage(questionId, start)
        return RedPacketStartList(start)
    }

    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        // No field of the stop builder is taken from jsonObject, so every stop message built here
        // is the same.
        val stopBuild = StopRedPacketBroadcast.Builder()
        return RedPacketStopList(stopBuild)
    }
}
