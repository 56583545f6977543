/*
 * Converts a recorded small-class red-rain interaction from playback JSON into start and stop
 * broadcasts. decodeStartData builds the start broadcast with its timing and two nested
 * star-number configs. It passes the broadcast to PlaybackInfoHelper.storeMessage keyed by
 * red_rain_id, then calls removeInfo with that id. decodeStopData puts the id on a stop broadcast
 * and calls deleteInfo with it. Each method returns a one-item list that pairs the message with
 * its MsgType, and only the shared red_rain_id ties a start to its stop.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainRedEnvelopeConfig
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainUserConfig
import org.json.JSONObject

class PlaybackRedRainInfo : AbstractPlaybackOperation {
    companion object {
        val infoType: String = "small_class_red_rain"
    }

    constructor(interInfo: InterInfo) : super(interInfo)

    override fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val startBuild = SmallClassRedRainStartBroadcast.Builder()
        val redRainId = jsonObject?.optString("red_rain_id")
        val totalTime = jsonObject?.optInt("total_time") ?: 0
        val redRainTime = jsonObject?.optInt("red_rain_time") ?: 0
        val currencyChannelName = jsonObject?.optString("currency_channel_name")
        // If the key is missing or does not hold an object, optJSONObject returns null, and every
        // star number read from it falls back to 0.
        val redRainRedEnvelopeConfig = jsonObject?.optJSONObject("red_rain_red_envelope_config")
        val redEnvelopeConfigMinStarNum = redRainRedEnvelopeConfig?.optInt("min_star_num") ?: 0
        val redEnvelopeConfigMaxStarNum = redRainRedEnvelopeConfig?.optInt("max_star_num") ?: 0
        val redRainUserConfig = jsonObject?.optJSONObject("red_rain_user_config")
        val userConfigMinStarNum = redRainUserConfig?.optInt("min_star_num") ?: 0
        val userConfigMaxStarNum = redRainUserConfig?.optInt("max_star_num") ?: 0
        val maxRedEnvelopNum = redRainUserConfig?.optInt("max_red_envelop_num") ?: 0
        // Both nested configs are always built and set, even when their JSON is absent. For
        // example, with no red_rain_user_config the user config carries min 0, max 0 and
        // max_red_envelop_num 0.
        startBuild.red_rain_id(redRainId).total_time(totalTime).red_rain_time(redRainTime)
                .red_rain_red_envelope_config(SmallClassRedRainRedEnvelopeConfig.Builder().min_star_num(redEnvelopeConfigMinStarNum).max_star_num(redEnvelopeConfigMaxStarNum).build())
                .red_rain_user_config(SmallClassRedRainUserConfig.Builder().min_star_num(userConfigMinStarNum).max_star_num(userConfigMaxStarNum).max_red_envelop_num(maxRedEnvelopNum).build())
        val start: SmallClassRedRainStartBroadcast = startBuild.build()
        // storeMessage runs before removeInfo, and both get the same id.
        PlaybackInfoHelper.storeMessage(redRainId, start)
        PlaybackInfoHelper.removeInfo(redRainId)
        return RedRainStartList(start)
    }

    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        val stopBuild = SmallClassRedRainStopBroadcast.Builder()
        // A null jsonObject leaves redRainId null, and that null goes to both the builder and
        // deleteInfo.
        val redRainId = jsonObject?.optString("red_rain_id")
        stopBuild.red_rain_id(redRainId)
        PlaybackInfoHelper.deleteInfo(redRainId)
        return RedRainStopList(stopBuild)
    }
}
