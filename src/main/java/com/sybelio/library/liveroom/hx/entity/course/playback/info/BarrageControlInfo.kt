/*
 * Applies a recorded bullet-chat switch to the shared live info and returns no playback messages;
 * which setter runs depends on offset_time and infoTime.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.SingleListInfo
import org.json.JSONObject
import kotlin.math.abs

/**
 * 课堂弹幕开关
 */
class BarrageControlInfo : SingleListInfo {
    override fun parseMessages(infoJson: JSONObject?, infoTime: Int): List<MsgEntry>? {
        val timestamp = infoJson?.optLong("offset_time")?:0L
        val infoData = infoJson?.optJSONObject("data")
        val bulletChatOp = infoData?.optInt("bullet_chat_op")
        // Example: offset_time missing and infoTime 2 give 2 - 0 = 2, which is under 3, so the
        // first branch runs.
        val escapeTime = infoTime - timestamp
        if (timestamp == 0L && abs(escapeTime) < 3){
            // The flag is true only when bullet_chat_op equals 1; a missing data object gives
            // null, so the flag is false.
            LiveCourseGlobalConfig.LIVE_INFO.setLiveAndNotify((bulletChatOp!=null && bulletChatOp == 1), true)
        } else {
            // The second argument is true only when infoTime equals the offset.
            LiveCourseGlobalConfig.LIVE_INFO.setPlaybackAndLive((bulletChatOp!=null && bulletChatOp == 1), abs(escapeTime) < 1)
        }

        return BarrageControlList()
    }

    class BarrageControlList : ArrayList<MsgEntry>()
    constructor(info: InterInfo) : super(info)

    companion object {
        var infoType: String = "chatControl_info"
            private set
    }

}
