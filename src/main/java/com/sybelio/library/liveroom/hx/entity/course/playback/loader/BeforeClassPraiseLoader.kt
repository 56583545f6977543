/*
 * Turns before-class praise list start and stop messages into intervals by handing the id and time
 * field names to parseIntervalJSON of the interval base. Stored rows are wrapped as
 * PlaybackBeforePraiseInfo.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackBeforePraiseInfo
import org.json.JSONArray

/**
 * @Deception: 课前表扬榜
 */
class BeforeClassPraiseLoader : IntervalPlaybackInfoLoader<PlaybackBeforePraiseInfo>() {
    override fun dataSaveKey(): String = PlaybackBeforePraiseInfo.infoType

    override fun dataEndKey(): String = "stop_before_class_praise_student_list"

    override fun dataStartKey(): String = "before_class_praise_student_list"

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        // dataKey is forwarded unchanged, and offset_time is named for both time arguments, so
        // start and stop messages each give their time from that one field.
        super.parseIntervalJSON(dataKey, "before_praise_id", "offset_time", "offset_time", array)
    }

    override fun covertInterInfo(interInfo: InterInfo): PlaybackBeforePraiseInfo {
        return PlaybackBeforePraiseInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "课前表扬榜"
    }

    /**
     * 绿幕暂时没有
     */
    override fun checkLoader(version: Int): Boolean {
        // Example: version 0 returns false in any mode, while version 2 returns true unless
        // green-screen mode is on.
        return 1 <= version && !LiveCourseGlobalConfig.isGreenScreen()
    }

}
