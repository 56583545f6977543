/*
 * Loads lottery playback events through the shared interval parser, keyed by lottery_id, and turns
 * InterInfo records into PlaybackLotteryInfo. Unlike loaders that reuse one name, its sync type is
 * the stop event and its remove type is the start event.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackLotteryInfo
import org.json.JSONArray

class LotteryLoader : IntervalPlaybackInfoLoader<PlaybackLotteryInfo>() {

    override fun getTypeKey(): String = PlaybackLotteryInfo.getLotteryType()

    override fun getDisplayName() = "抽奖"

    override fun isAvailable(deviceScreenType: Int) = deviceScreenType >= 1

    override fun getSyncType(): String = "lottery_activity_stop"

    override fun getRemoveType(): String = "lottery_activity_start"

    override fun parseArray(key: String, array: JSONArray?) {
        // offset_time is passed for both time arguments, so every lottery item reads its timing
        // from that one field.
        parseIntervalJSON(key, "lottery_id", "offset_time", "offset_time", array)
    }

    override fun createInfo(info: InterInfo): PlaybackLotteryInfo = PlaybackLotteryInfo(info)
}
