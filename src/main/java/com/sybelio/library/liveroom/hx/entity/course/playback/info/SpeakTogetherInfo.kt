/*
 * Turns recorded speak-together entries into start and stop broadcast messages for playback.
 * parseMessages builds a start broadcast from spoke_together_id and left_voice_time, hands it to
 * PlaybackInfoHelper under that id and then calls removeInfo. parseAll builds a stop broadcast and
 * calls deleteInfo for the id. Each returns a list holding one entry tagged with the matching
 * MsgType.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.DualListInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStopBroadcast
import org.json.JSONObject

class SpeakTogetherInfo : DualListInfo {
    override fun parseMessages(infoJson: JSONObject?, infoTime: Int): List<MsgEntry>? {
        val spokeTogetherId = infoJson?.optString("spoke_together_id")
        infoJson?.optString("currency_channel_name")
        // A missing field or a null infoJson yields 0.
        val leftVoiceTime = infoJson?.optInt("left_voice_time") ?: 0

        val startBroadcast = SmallClassSpokeTogetherStartBroadcast.Builder().apply {
            spoke_together_id(spokeTogetherId)
            left_voice_time(leftVoiceTime)
        }.build()

        // The broadcast is stored under the id before removeInfo runs for the same id, and both
        // get a null id when infoJson is null.
        PlaybackInfoHelper.storeMessage(spokeTogetherId, startBroadcast)
        PlaybackInfoHelper.removeInfo(spokeTogetherId)

        return SpeakTogetherStartList(startBroadcast)
    }

    override fun parseAll(infoJson: JSONObject?): List<MsgEntry>? {
        val spokeTogetherId = infoJson?.optString("spoke_together_id")

        // The builder is left unbuilt here; SpeakTogetherStopList calls build when it adds the
        // entry.
        val stopBroadcast = SmallClassSpokeTogetherStopBroadcast.Builder().apply {
            spoke_together_id(spokeTogetherId)
        }
        PlaybackInfoHelper.deleteInfo(spokeTogetherId)

        return SpeakTogetherStopList(stopBroadcast)
    }

    constructor() : super()

    constructor(info: InterInfo) : super(info)

    companion object {
        // Type key for this record kind; only this class can reassign it.
        var type: String = "spoke_together"
            private set
    }

    /**
     * 开始一起说广播
     */
    class SpeakTogetherStartList(startBroadcast: SmallClassSpokeTogetherStartBroadcast) : ArrayList<MsgEntry>() {
        init {
            add(MsgEntry(MsgType.SMALL_CLASS_SPOKE_TOGETHER_START_BROADCAST, startBroadcast))
        }
    }

    /**
     * 结束一起说广播
     */
    class SpeakTogetherStopList(stopBroadcast: SmallClassSpokeTogetherStopBroadcast.Builder) : ArrayList<MsgEntry>() {
        init {
            add(MsgEntry(MsgType.SMALL_CLASS_SPOKE_TOGETHER_STOP_BROADCAST, stopBroadcast.build()))
        }
    }
}
