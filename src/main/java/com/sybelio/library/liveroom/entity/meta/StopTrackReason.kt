package com.sybelio.library.liveroom.entity.meta

/**
 * 直播播放统计结束原因
 */
enum class StopTrackReason {
    NONE,
    USER_QUIT,
    TEACHER_OFFLINE,
    SWITCH_LINE,
    PLAING_CATON,
    FIRST_SCREEN_CATON,
    BACKGROUND
}
