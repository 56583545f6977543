/*
 * Turns a recorded photo-wall start or stop entry into the same socket broadcast the live room
 * receives, so playback can replay it. A start entry becomes a start broadcast carrying the wall
 * id, duration and like flag, and that broadcast is also handed to PlaybackInfoHelper under the
 * wall id. A stop entry carries only the id.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStartPhotoWallBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStopPhotoWallBroadcast
import org.json.JSONObject

class PlaybackPhotoWallInfo(interInfo: InterInfo) : AbstractPlaybackOperation(interInfo) {

    companion object {
        val typeName = "small_class_photo_wall"
    }

    override fun decodeStartData(jsonObject: JSONObject?, time: Int): MutableList<MessageBuilder>? {
        val photo_wall_id = jsonObject?.optString("photo_wall_id")
        // A null entry still yields a broadcast, with duration 0, likes disabled and a null id.
        val duration = jsonObject?.optInt("duration") ?: 0
        val student_like_enabled = jsonObject?.optBoolean("student_like_enabled") ?: false
        val builder = SmallClassStartPhotoWallBroadcast.Builder()
        builder.duration = duration
        builder.photo_wall_id = photo_wall_id
        builder.student_like_enabled = student_like_enabled
        val broadcast = builder.build()
        // The broadcast is stored under photo_wall_id before it is returned. The stop path does
        // not call this.
        PlaybackInfoHelper.storeMessage(photo_wall_id, broadcast)
        // Returns a one-element list holding the start broadcast.
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.SMALL_CLASS_START_PHOTO_WALL_BROADCAST, broadcast))
            }
        }
    }

    override fun decodeStopData(jsonObject: JSONObject?): MutableList<MessageBuilder>? {
        // Only the wall id is set on the stop broadcast. Duration and the like flag are not
        // carried.
        val photo_wall_id = jsonObject?.optString("photo_wall_id")
        val builder = SmallClassStopPhotoWallBroadcast.Builder()
        builder.photo_wall_id = photo_wall_id
        val broadcast = builder.build()
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.SMALL_CLASS_STOP_PHOTO_WALL_BROADCAST, broadcast))
            }
        }
    }
}
