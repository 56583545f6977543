package com.sybelio.library.liveroom.entity.meta

/**
 * 课程类型, type 与登录数据的 play_mode 对应
 */
enum class CourseVideoType(val type: Int) {
    /**
     * type must stay equal to the play_mode value, whatever the order of entries.
     */
    NONE(0),
    OPEN_CLASS_LIVE(1),
    OPEN_CLASS_PLAYBACK(2)
}
