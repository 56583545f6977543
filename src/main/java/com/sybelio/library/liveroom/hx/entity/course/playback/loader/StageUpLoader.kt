/*
 * Turns public-class stage-up start and stop messages into intervals via parseIntervalJSON, keyed
 * by stage_id with offset_time used for both times. Stored rows are wrapped as PlaybackStageInfo.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackStageInfo
import org.json.JSONArray

/**
 * 学生上台
 */
class StageUpLoader : IntervalPlaybackInfoLoader<PlaybackStageInfo>() {
    override fun dataSaveKey(): String = PlaybackStageInfo.infoType

    override fun dataEndKey(): String = "public_class_stage_up_stop"

    override fun dataStartKey(): String = "public_class_stage_up_start"

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        super.parseIntervalJSON(dataKey, "stage_id", "offset_time", "offset_time", array)
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackStageInfo {
        return PlaybackStageInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "学生上台"
    }

    override fun checkLoader(version: Int): Boolean {
        // Requires version 1 or higher and three-screen mode; for example, version 0 in
        // three-screen mode returns false.
        return 1 <= version && LiveCourseGlobalConfig.isThreeScreen()
    }

}
