/*
 * Registers homework photo walls for playback. parseJSON hands each array to parseIntervalJSON
 * with photo_wall_id as the ID field and offset_time for both time fields, and covertInterInfo
 * wraps each stored record as a PlaybackHomeworkInfo.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackHomeworkInfo
import org.json.JSONArray

/**
 * Homework photo walls: start and stop items paired by photo_wall_id, each at its offset_time.
 */
class HomeworkInfoLoader : IntervalPlaybackInfoLoader<PlaybackHomeworkInfo>() {

    /**
     * Through BasePlaybackInfoLoader this also answers getTypeKey.
     */
    override fun dataSaveKey(): String = PlaybackHomeworkInfo.typeName

    override fun dataStartKey(): String = "homework_photo_wall_start"

    override fun dataEndKey(): String = "homework_photo_wall_stop"

    override fun getDisplayName() = "作业拍照上墙"

    /**
     * The loader is available whatever version is passed.
     */
    override fun checkLoader(version: Int): Boolean = true

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        parseIntervalJSON(dataKey, "photo_wall_id", "offset_time", "offset_time", array)
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackHomeworkInfo = PlaybackHomeworkInfo(interInfo)
}
