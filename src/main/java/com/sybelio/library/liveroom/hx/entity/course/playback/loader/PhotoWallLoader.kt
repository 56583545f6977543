/*
 * Loads photo wall playback events through the shared interval parser, keyed by photo_wall_id, and
 * turns InterInfo records into PlaybackPhotoWallInfo. It needs both a screen type of at least 1
 * and a small class.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackPhotoWallInfo
import org.json.JSONArray

class PhotoWallLoader : IntervalPlaybackInfoLoader<PlaybackPhotoWallInfo>() {

    override fun getTypeKey(): String = PlaybackPhotoWallInfo.typeName

    override fun getDisplayName() = "拍照上墙"

    override fun isAvailable(deviceScreenType: Int) =
        deviceScreenType >= 1 && LiveCourseGlobalConfig.isSmallClass()

    /**
     * The sync type is the stop event and the remove type is the start event.
     */
    override fun getSyncType(): String = "small_class_photo_wall_stop"

    override fun getRemoveType(): String = "small_class_photo_wall_start"

    override fun parseArray(key: String, array: JSONArray?) {
        // The same offset_time field name is given for both time arguments.
        parseIntervalJSON(key, "photo_wall_id", "offset_time", "offset_time", array)
    }

    override fun createInfo(info: InterInfo): PlaybackPhotoWallInfo = PlaybackPhotoWallInfo(info)
}
