/*
 * Codes run 0 to 9 in declaration order and differ from StopTrackReason's, so PLAING_CATON is 6
 * here but 4 there.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 回放播放统计结束原因：code 为上报的 stop_reason，desc 为日志中的说明
 */
enum class StopReason(val code: Int, val desc: String) {
    NONE(0, "无"),
    COMPLETION(1, "播放完成"),
    PAUSE(2, "暂停"),
    SEEK_PROGRESS(3, "拖动进度"),
    SWITCH_SPEED(4, "切换倍速"),
    SWITCH_LINE(5, "切换线路"),
    PLAING_CATON(6, "播放卡顿"),
    FIRST_SCREEN_CATON(7, "首屏卡顿"),
    CLICK_BACK(8, "点击返回"),
    BACKGROUND(9, "退到后台")
}
