/*
 * Replays a recorded group-praise entry as a PraiseGroupBroadcast, but only for the group in
 * LiveCourseGlobalConfig.COURSE_DATA. A matching entry yields one message, and any other entry
 * yields an empty list rather than null.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseGroupBroadcast
import org.json.JSONObject

class PlaybackPraiseGroupInfo(interInfo: InterInfo) : AbstractPlaybackOffset(interInfo) {

    companion object {
        val typeName = "praise_group_broadcast"
    }

    override fun decodeData(jsonObject: JSONObject?, time: Int): MutableList<MessageBuilder>? {
        val builder = PraiseGroupBroadcast.Builder()
        val group_name = jsonObject?.optString("group_name")
        val emoji_url = jsonObject?.optString("emoji_url")
        val group_id = jsonObject?.optString("group_id")
        // The global course data is read on every call, so its groupId must already be set when
        // playback entries are decoded.
        val courseData = LiveCourseGlobalConfig.COURSE_DATA
        // Only praise broadcasts addressed to the current group are replayed
        return if (courseData.groupId.equals(group_id, ignoreCase = false)) {
            // group_id is used only for the filter and is not copied into the broadcast.
            builder.group_name = group_name
            builder.emoji_url = emoji_url
            val broadcast = builder.build()
            object : ArrayList<MessageBuilder>() {
                init {
                    add(MessageBuilder(MsgType.PRAISE_GROUP_BROADCAST, broadcast))
                }
            }
        } else object : ArrayList<MessageBuilder>() {}
    }
}
