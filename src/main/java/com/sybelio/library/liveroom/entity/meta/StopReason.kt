package com.sybelio.library.liveroom.entity.meta

/**
 * 回放播放统计结束原因
 */
enum class StopReason {
    NONE,
    COMPLETION,
    PAUSE,
    SEEK_PROGRESS,
    SWITCH_SPEED,
    SWITCH_LINE,
    PLAING_CATON,
    FIRST_SCREEN_CATON,
    CLICK_BACK,
    BACKGROUND
}
