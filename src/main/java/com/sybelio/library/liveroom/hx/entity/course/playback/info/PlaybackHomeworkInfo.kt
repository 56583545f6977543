/*
 * Turns a playback's homework photo wall record into the socket messages the live class sends. The
 * base class calls decodeStartData for the record's start and decodeStopData for its stop, and
 * each returns a single broadcast of the matching type.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import org.json.JSONObject

/**
 * A homework photo wall of the playback: opened at its start and closed at its stop, by
 * photo_wall_id, as the live class broadcasts them.
 */
class PlaybackHomeworkInfo(interInfo: InterInfo) : AbstractPlaybackOperation(interInfo) {

    companion object {
        /**
         * HomeworkInfoLoader's dataSaveKey returns this name, so its records are stored under it.
         */
        const val typeName = "homework_photo_wall"
    }

    /**
     * The start message carries the record's photo_wall_id. optString gives an empty string when
     * the key is absent, and a null jsonObject gives a null ID.
     */
    override fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? =
        listOf(MessageBuilder(MsgType.HOMEWORK_PHOTO_WALL_START_BROADCAST,
            HomeworkPhotoWallStartBroadcast.Builder().photo_wall_id(jsonObject?.optString("photo_wall_id")).build()))

    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? =
        listOf(MessageBuilder(MsgType.HOMEWORK_PHOTO_WALL_STOP_BROADCAST,
            HomeworkPhotoWallStopBroadcast.Builder().photo_wall_id(jsonObject?.optString("photo_wall_id")).build()))
}
