/*
 * Builds time ranges for interactive courseware exercises from a JSON array. Each item's start and
 * stop offsets, plus the courseware_exercise_id from its nested data object, go to saveRange, and
 * InterInfo records become PlaybackCoursewareInfo. One string, courseware_exercise_info, serves as
 * the type, sync and remove name, and isAvailable accepts every screen type.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackCoursewareInfo
import org.json.JSONArray

class CoursewareExerciseLoader : RangedPlaybackLoader<PlaybackCoursewareInfo>() {

    override fun getTypeKey() = "courseware_exercise_info"

    override fun getSyncType() = getTypeKey()

    override fun getRemoveType() = getTypeKey()

    override fun getDisplayName() = "互动课件"

    override fun isAvailable(deviceScreenType: Int) = true

    override fun parseArray(key: String, array: JSONArray?) {
        array?.let {
            for (i in 0 until it.length()) {
                val jsonObject = it.optJSONObject(i)
                // The bounds come from course_start_offset_time and course_stop_offset_time;
                // either one reads as 0 when absent.
                val startOffsetTime = jsonObject.optLong("course_start_offset_time")
                val stopOffsetTime = jsonObject.optLong("course_stop_offset_time")
                val data = jsonObject.optJSONObject("data")
                // A missing "data" object gives an empty id.
                val coursewareExerciseId = data?.optString("courseware_exercise_id") ?: ""
                saveRange(coursewareExerciseId, startOffsetTime, stopOffsetTime, jsonObject)
            }
        }
    }

    override fun createInfo(info: InterInfo): PlaybackCoursewareInfo = PlaybackCoursewareInfo(info)
}
